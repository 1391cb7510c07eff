/*
 * Adapts a list of ImpsHistoryModel to rows of imps_history_items. Each row shows the
 * beneficiary's name, number and bank, the UTR, the transaction id, the amounts, the fees, and a
 * coloured status. Labels are built by string concatenation, so a null model field prints as
 * "null".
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
import com.business.goter.model.ImpsHistoryModel;
import com.business.goter.utils.Utility;

import java.util.List;

/**
 * Rows of the IMPS (money transfer) history.
 */
public class ImpsHistoryAdapter extends RecyclerView.Adapter<ImpsHistoryAdapter.ViewUserViewHolder> {
    private List<ImpsHistoryModel> modelList;
    private Context context;

    public ImpsHistoryAdapter(List<ImpsHistoryModel> modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder {
        /**
         * Eleven views, looked up once per inflated row.
         */
        TextView dateTv, typeTv, bNameTv, bNumberTv, bankTv, utrTv, txnIdTv, amountTv, billAmountTv, feesTv, statusTv;

        public ViewUserViewHolder(View itemView) {
            super(itemView);
            dateTv = itemView.findViewById(R.id.dateTv);
            typeTv = itemView.findViewById(R.id.typeTv);
            bNameTv = itemView.findViewById(R.id.bNameTv);
            bNumberTv = itemView.findViewById(R.id.bNumberTv);
            bankTv = itemView.findViewById(R.id.bankTv);
            utrTv = itemView.findViewById(R.id.utrTv);
            txnIdTv = itemView.findViewById(R.id.txnIdTv);
            amountTv = itemView.findViewById(R.id.amountTv);
            billAmountTv = itemView.findViewById(R.id.billAmountTv);
            feesTv = itemView.findViewById(R.id.feesTv);
            statusTv = itemView.findViewById(R.id.statusTv);
        }
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.imps_history_items, parent, false);
        return new ViewUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewUserViewHolder holder, final int position) {
        ImpsHistoryModel model = modelList.get(position);
        // Only the date is reformatted; the other fields are shown as the model's strings.
        holder.dateTv.setText(Utility.convertDateFormat1(model.getTxnDate()));
        holder.typeTv.setText(model.getType());
        holder.bNameTv.setText(model.getBName());
        holder.bNumberTv.setText(model.getBNumber());
        // Bank name and IFSC share one view, joined by a single space.
        holder.bankTv.setText(model.getBankName() + " " + model.getIfsc());
        holder.utrTv.setText("UTR " + model.getUtrNo());
        holder.txnIdTv.setText(model.getTxnId());
        holder.amountTv.setText("₹ " + model.getAmount());
        // The debited and fee figures come from separate model fields. Nothing here checks that
        // they add up with amount.
        holder.billAmountTv.setText("Debited ₹ " + model.getBillAmount());
        holder.feesTv.setText("Fees ₹ " + model.getFees());
        holder.statusTv.setText(model.getPStatus());
        // The same PStatus string sets both the text and, through Utility.statusColor with the
        // context given to the constructor, its colour.
        holder.statusTv.setTextColor(Utility.statusColor(context, model.getPStatus()));
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }
}
