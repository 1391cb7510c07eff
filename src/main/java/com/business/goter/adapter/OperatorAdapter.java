/*
 * Shows a list of operator models in a RecyclerView and narrows it by search text. The constructor
 * keeps the caller's list as the visible list and copies every entry into a second list, which is
 * the full source for filtering. Each bound row shows the name and, if the layout has the view, an
 * upper-case initial. A tap reports the row's position through the callback. filter rebuilds the
 * visible list from the copy and then redraws every row.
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
import com.business.goter.model.OperatorModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OperatorAdapter extends RecyclerView.Adapter<OperatorAdapter.ViewUserViewHolder> {
    /**
     * Backs positions and the item count. This is the same list object the caller passed in, so
     * filter clears and refills the caller's list too.
     */
    private List<OperatorModel> operatorModels;
    /**
     * Snapshot taken once at construction. filter only reads it, so entries added to the caller's
     * list later never appear in a filter result.
     */
    private List<OperatorModel> filterlist;
    private Context context;
    private ICallback iCallback;

    public OperatorAdapter(List<OperatorModel> operatorModels, Context context, ICallback iCallback) {
        this.operatorModels = operatorModels;
        this.context = context;
        this.iCallback = iCallback;

        filterlist = new ArrayList<>();
        filterlist.addAll(operatorModels);

    }


    public class ViewUserViewHolder extends RecyclerView.ViewHolder {
        TextView item_txtView;
        TextView operatorInitialTv;
        CardView card_view;

        public ViewUserViewHolder(View itemView) {
            super(itemView);
            item_txtView = itemView.findViewById(R.id.item_txtView);
            operatorInitialTv = itemView.findViewById(R.id.operatorInitialTv);
            card_view = itemView.findViewById(R.id.card_view);

        }
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.operator_items, parent, false);
        return new ViewUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewUserViewHolder viewUserViewHolder, final int position) {
        final String operatorName = operatorModels.get(position).getOperatorName();
        viewUserViewHolder.item_txtView.setText(operatorName);
        // The initial view may be absent from the layout, so this step runs only when findViewById
        // found it.
        if (viewUserViewHolder.operatorInitialTv != null) {
            String initial;
            // A null or blank name gets a bullet. For example, "  jio " trims to "jio" and shows
            // "J", while "   " shows the bullet.
            if (operatorName == null) {
                initial = "\u2022";
            } else {
                String trimmed = operatorName.trim();
                if (trimmed.isEmpty()) {
                    initial = "\u2022";
                } else {
                    initial = String.valueOf(Character.toUpperCase(trimmed.charAt(0)));
                }
            }
            viewUserViewHolder.operatorInitialTv.setText(initial);
        }

        viewUserViewHolder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is the row's place in the filtered list when it was bound, not its
                // place in filterlist.
                iCallback.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return operatorModels.size();
    }


    /**
     * Rebuilds the visible list from filterlist. Empty text restores every entry. Otherwise each
     * name and the text are lower-cased with the default locale, and a name is kept if it contains
     * the text. An entry without a name never matches.
     */
    public void filter(CharSequence text) {
        // Clearing first makes every call start from the full snapshot. Going from "ai" back to
        // "a" therefore widens the result again.
        operatorModels.clear();

        if (text.length() == 0) {
            operatorModels.addAll(filterlist);
        } else {

            for (OperatorModel operator : filterlist) {


                // Example: with names "Airtel", null and "Jio", the text "AIR" becomes "air" and
                // keeps only Airtel. The null entry is skipped before toLowerCase is called.
                if (operator.getOperatorName() != null && operator.getOperatorName().toLowerCase(Locale.getDefault()).contains(text.toString().toLowerCase(Locale.getDefault()))) {

                    operatorModels.add(operator);

                }
            }

        }


        notifyDataSetChanged();
    }

}
