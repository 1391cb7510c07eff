/*
 * Adapts a list of BalanceHistoryModel to rows of balance_history_items. Each row shows the date,
 * type, details, transaction id, amount, and the opening and closing balances. The adapter keeps
 * the caller's list itself rather than a copy. If the caller changes that list, it must notify the
 * adapter before the RecyclerView reads the list again.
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
import com.business.goter.model.BalanceHistoryModel;
import com.business.goter.utils.Utility;

import java.util.List;

/**
 * Rows of the balance history: each change of the wallet with the balance before and after it.
 */
public class BalanceHistoryAdapter extends RecyclerView.Adapter<BalanceHistoryAdapter.ViewUserViewHolder> {
    private List<BalanceHistoryModel> modelList;
    private Context context;

    public BalanceHistoryAdapter(List<BalanceHistoryModel> modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }

    /**
     * An inner (non-static) class. It looks up the seven views once per inflated row, so binding
     * does no further lookups.
     */
    public class ViewUserViewHolder extends RecyclerView.ViewHolder {
        TextView dateTv, typeTv, detailsTv, txnIdTv, amountTv, openBalTv, closeBalTv;

        public ViewUserViewHolder(View itemView) {
            super(itemView);
            dateTv = itemView.findViewById(R.id.dateTv);
            typeTv = itemView.findViewById(R.id.typeTv);
            detailsTv = itemView.findViewById(R.id.detailsTv);
            txnIdTv = itemView.findViewById(R.id.txnIdTv);
            amountTv = itemView.findViewById(R.id.amountTv);
            openBalTv = itemView.findViewById(R.id.openBalTv);
            closeBalTv = itemView.findViewById(R.id.closeBalTv);
        }
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is passed so
        // the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.balance_history_items, parent, false);
        return new ViewUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewUserViewHolder holder, final int position) {
        BalanceHistoryModel model = modelList.get(position);
        // Only the date is reformatted, through Utility.convertDateFormat1. The amounts are the
        // server's strings with a rupee prefix.
        holder.dateTv.setText(Utility.convertDateFormat1(model.getTxnDate()));
        holder.typeTv.setText(model.getType());
        holder.detailsTv.setText(model.getDetails());
        holder.txnIdTv.setText(model.getTxnId());
        holder.amountTv.setText("₹ " + model.getAmount());
        // Example: openBal "500" and closeBal "400" show as "Opening ₹ 500" and "Closing ₹ 400";
        // the adapter does no arithmetic between them.
        holder.openBalTv.setText("Opening ₹ " + model.getOpenBal());
        holder.closeBalTv.setText("Closing ₹ " + model.getCloseBal());
    }

    @Override
    public int getItemCount() {
        // The count is the list's size, so an empty list gives 0. ReportActivity reads this count
        // to decide whether to show tvNoData.
        return modelList.size();
    }
}
