/*
 * Shows the Wallet tab. init makes the fragment the listener of the add-funds button and, when
 * online, posts the stored user id to the balance_check URL with a progress dialog. A reply whose
 * Status equals 1, ignoring case, writes the balance with a rupee sign in front. Other replies,
 * and starts with no connection, leave the layout's text unchanged.
 */
package com.business.goter.fragment;

import android.app.ProgressDialog;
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
import com.business.goter.activity.AddFundsActivity;
import com.business.goter.databinding.FragmentWalletBinding;
import com.business.goter.network.ApiRequest;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.utils.PrefrenceManager;

import java.util.HashMap;

/**
 * Wallet tab: the wallet balance, and Add Funds.
 */
public class WalletFragment extends Fragment implements View.OnClickListener {

    private FragmentWalletBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        binding.btnAddFunds.setOnClickListener(this);
        if (new NetworkConnectionCheck(getContext()).isConnected()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", new PrefrenceManager(requireContext()).fetchUserId());
            ApiRequest.post(getContext(), AppGlobalUrl.balance_check, params, new ProgressDialog(getContext()), response -> {
                if (response.optString("Status").equalsIgnoreCase("1")) {
                    // Prefixes the raw Balance string; for a Balance of "250.00" the view shows
                    // ₹250.00.
                    binding.walletBalanceTv.setText("₹" + response.optString("Balance"));
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // The view is not checked, since only btnAddFunds has this listener, so any tap opens
        // AddFundsActivity.
        startActivity(new Intent(getContext(), AddFundsActivity.class));
    }
}
