/*
 * Adapts a list of PaymentHistoryModel to rows of payment_history_items. Each row shows the date,
 * type, payment mode, details, transaction id, amount, and a status whose colour follows its text.
 * The adapter keeps the caller's list itself rather than a copy.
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
import com.business.goter.model.PaymentHistoryModel;
import com.business.goter.utils.Utility;

import java.util.List;

/**
 * Rows of the payment history: fund additions to the wallet.
 */
public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.ViewUserViewHolder> {
    private List<PaymentHistoryModel> modelList;
    private Context context;

    public PaymentHistoryAdapter(List<PaymentHistoryModel> modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }

    /**
     * Looks up the seven views once per inflated row.
     */
    public class ViewUserViewHolder extends RecyclerView.ViewHolder {
        TextView dateTv, typeTv, pmodeTv, detailsTv, txnIdTv, amountTv, statusTv;

        public ViewUserViewHolder(View itemView) {
            super(itemView);
            dateTv = itemView.findViewById(R.id.dateTv);
            typeTv = itemView.findViewById(R.id.typeTv);
            pmodeTv = itemView.findViewById(R.id.pmodeTv);
            detailsTv = itemView.findViewById(R.id.detailsTv);
            txnIdTv = itemView.findViewById(R.id.txnIdTv);
            amountTv = itemView.findViewById(R.id.amountTv);
            statusTv = itemView.findViewById(R.id.statusTv);
        }
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_history_items, parent, false);
        return new ViewUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewUserViewHolder holder, final int position) {
        PaymentHistoryModel model = modelList.get(position);
        // Only the date is reformatted, through Utility.convertDateFormat1; the other fields are
        // shown as the model's strings.
        holder.dateTv.setText(Utility.convertDateFormat1(model.getTxnDate()));
        holder.typeTv.setText(model.getType());
        holder.pmodeTv.setText(model.getPmode());
        holder.detailsTv.setText(model.getDetails());
        holder.txnIdTv.setText(model.getTxnId());
        // The rupee prefix is joined to the raw amount string, so a null amount shows as "₹ null".
        holder.amountTv.setText("₹ " + model.getAmount());
        holder.statusTv.setText(model.getPStatus());
        // The text colour is taken from Utility.statusColor for the same PStatus string, using the
        // context passed to the constructor.
        holder.statusTv.setTextColor(Utility.statusColor(context, model.getPStatus()));
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows.
        return modelList.size();
    }
}
