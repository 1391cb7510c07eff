/*
 * Shows the History tab as six entries, each of which opens a report activity. onCreateView
 * registers the fragment itself as the click listener of all six views. onClick picks the target
 * class from the tapped view's id and starts it with an intent built from the fragment's context.
 */
package com.business.goter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.goter.R;
import com.business.goter.activity.history.BalanceHistoryActivity;
import com.business.goter.activity.history.DayBookActivity;
import com.business.goter.activity.history.ImpsHistoryActivity;
import com.business.goter.activity.history.PaymentHistoryActivity;
import com.business.goter.activity.history.PayoutHistoryActivity;
import com.business.goter.activity.history.TransactionHistoryActivity;
import com.business.goter.databinding.FragmentAllTransactionHistoryBinding;

/**
 * History tab: one entry per report screen.
 */
public class AllTransactionHistoryFragment extends Fragment implements View.OnClickListener {

    private FragmentAllTransactionHistoryBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_transaction_history, container, false);
        binding.transactionHistoryTv.setOnClickListener(this);
        binding.balanceHistoryTv.setOnClickListener(this);
        binding.paymentHistoryTv.setOnClickListener(this);
        binding.payoutHistoryTv.setOnClickListener(this);
        binding.impsHistoryTv.setOnClickListener(this);
        binding.dayBookTv.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        Class<?> screen;
        // Five ids are matched explicitly. dayBookTv falls to default, so any other view given
        // this listener would also open DayBookActivity. For example, tapping impsHistoryTv sets
        // screen to ImpsHistoryActivity.
        switch (view.getId()) {
            case R.id.transactionHistoryTv:
                screen = TransactionHistoryActivity.class;
                break;
            case R.id.balanceHistoryTv:
                screen = BalanceHistoryActivity.class;
                break;
            case R.id.paymentHistoryTv:
                screen = PaymentHistoryActivity.class;
                break;
            case R.id.payoutHistoryTv:
                screen = PayoutHistoryActivity.class;
                break;
            case R.id.impsHistoryTv:
                screen = ImpsHistoryActivity.class;
                break;
            default:
                screen = DayBookActivity.class;
                break;
        }
        // Every case assigns screen before its break, so screen is always set when the activity
        // starts.
        startActivity(new Intent(getContext(), screen));
    }
}
