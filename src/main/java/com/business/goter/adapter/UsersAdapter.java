/*
 * Lists user records as rows inflated from user_items, each showing the name, the mobile number
 * and the balance after a rupee sign. Holders find their three text views once. Binding reads the
 * list by position and sets no click handling.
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
import com.business.goter.model.UserModel;

import java.util.List;

/**
 * Rows of the distributor's users: name, mobile and balance.
 */
public class UsersAdapter extends RecyclerView.Adapter<UsersAdapter.ViewUserViewHolder> {
    private List<UserModel> modelList;
    private Context context;

    public UsersAdapter(List<UserModel> modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder {
        /**
         * Cached per holder, so rebinding a recycled row needs no lookups.
         */
        TextView nameTv, mobileTv, balanceTv;

        public ViewUserViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTv);
            mobileTv = itemView.findViewById(R.id.mobileTv);
            balanceTv = itemView.findViewById(R.id.balanceTv);
        }
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_items, parent, false);
        return new ViewUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewUserViewHolder holder, final int position) {
        UserModel model = modelList.get(position);
        holder.nameTv.setText(model.getName());
        holder.mobileTv.setText(model.getMobile());
        // The balance is shown exactly as the getter returns it, with no number formatting, e.g.
        // 150.5 shows as "₹ 150.5".
        holder.balanceTv.setText("₹ " + model.getBalance());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list, so an empty list shows nothing.
        return modelList.size();
    }
}
