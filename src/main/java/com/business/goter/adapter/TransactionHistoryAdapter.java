/*
 * Shows transaction records as cards inflated from transaction_history_items. Each card shows the
 * date, the operator and type, the number, the id, the amount and a coloured status. A tap on a
 * card passes the position captured at bind time to the ICallback given at construction. The owner
 * then resolves that index against its own copy of the list. The list and the callback are both
 * held by reference.
 */
package com.business.goter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.interfaces.ICallback;
import com.business.goter.model.TransactionHistoryModel;
import com.business.goter.utils.Utility;

import java.util.List;

/**
 * Rows of the transaction history. A tap on a row hands its position to the callback.
 */
public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.ViewUserViewHolder> {
    private List<TransactionHistoryModel> modelList;
    private Context context;
    /**
     * Must be non-null, because the click handler calls onItemClick without a check.
     */
    private ICallback iCallback;

    public TransactionHistoryAdapter(List<TransactionHistoryModel> modelList, Context context, ICallback iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder {
        TextView dateTv, operatorTv, numberTv, txnIdTv, amountTv, statusTv;
        /**
         * The whole card is the click target, so a tap anywhere on the row counts.
         */
        CardView card_view;

        public ViewUserViewHolder(View itemView) {
            super(itemView);
            dateTv = itemView.findViewById(R.id.dateTv);
            operatorTv = itemView.findViewById(R.id.operatorTv);
            numberTv = itemView.findViewById(R.id.numberTv);
            txnIdTv = itemView.findViewById(R.id.txnIdTv);
            amountTv = itemView.findViewById(R.id.amountTv);
            statusTv = itemView.findViewById(R.id.statusTv);
            card_view = itemView.findViewById(R.id.card_view);
        }
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_history_items, parent, false);
        return new ViewUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewUserViewHolder holder, final int position) {
        TransactionHistoryModel model = modelList.get(position);
        holder.dateTv.setText(Utility.convertDateFormat1(model.getTxnDate()));
        // Joins operator and type with a space, e.g. operator "A" and type "Prepaid" show as "A
        // Prepaid".
        holder.operatorTv.setText(model.getOperator() + " " + model.getType());
        holder.numberTv.setText(model.getNumber());
        holder.txnIdTv.setText(model.getTxnId());
        holder.amountTv.setText("₹ " + model.getAmount());
        holder.statusTv.setText(model.getRStatus());
        // The colour is reapplied on every bind, so a recycled card never keeps the previous row's
        // colour.
        holder.statusTv.setTextColor(Utility.statusColor(context, model.getRStatus()));
        // Each bind replaces the card's listener, so a recycled card reports the row it now shows
        // and not the one it showed before.
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only the index; the callback has to look up the record in the same list
                // this adapter reads.
                iCallback.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Uses the same list as onBindViewHolder, so positions passed to the callback stay below
        // this count at bind time.
        return modelList.size();
    }
}
