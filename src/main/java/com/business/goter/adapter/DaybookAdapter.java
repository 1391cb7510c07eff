/*
 * Adapts a list of DaybookModel to two-column rows of daybook_items, with the operator name beside
 * the commission. Nothing is formatted; both values are set exactly as the model holds them.
 */
package com.business.goter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.model.DaybookModel;

import java.util.List;

/**
 * Rows of operator and commission: the day book's earnings and the commission rates.
 */
public class DaybookAdapter extends RecyclerView.Adapter<DaybookAdapter.ViewUserViewHolder> {
    private List<DaybookModel> modelList;
    private Context context;

    public DaybookAdapter(List<DaybookModel> modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }

    /**
     * Looks up both views once per inflated row.
     */
    public class ViewUserViewHolder extends RecyclerView.ViewHolder {
        TextView operatorTv, commissionTv;

        public ViewUserViewHolder(View itemView) {
            super(itemView);
            operatorTv = itemView.findViewById(R.id.operatorTv);
            commissionTv = itemView.findViewById(R.id.commissionTv);
        }
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.daybook_items, parent, false);
        return new ViewUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewUserViewHolder holder, final int position) {
        DaybookModel model = modelList.get(position);
        holder.operatorTv.setText(model.getOperatorName());
        // There is no rupee prefix or percent sign here, so a commission appears exactly as the
        // server sent it.
        holder.commissionTv.setText(model.getCommission());
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows.
        return modelList.size();
    }
}
