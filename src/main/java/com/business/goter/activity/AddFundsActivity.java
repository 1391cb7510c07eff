/*
 * A wallet top-up screen. On start it fetches the balance from balance_check for the stored user
 * id, and the preset buttons fill in the amount field. Submit posts userId and amount to add_fund
 * and opens gwsActivity with the payurl that comes back. user_id is read once in init and is
 * shared by both requests, and init runs in onCreate before any click can be handled.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.business.goter.R;
import com.business.goter.databinding.ActivityAddFundsBinding;
import com.business.goter.network.ApiRequest;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;

/**
 * Adds money to the wallet through the payment page that add_fund answers.
 */
public class AddFundsActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityAddFundsBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private ProgressDialog progressDialog;
    private String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_funds);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        progressDialog = new ProgressDialog(this);
        user_id = new PrefrenceManager(this).fetchUserId();
        binding.backIv.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);
        // A preset replaces whatever is typed rather than adding to it: tapping 500 and then 1000
        // leaves 1000.
        binding.quick100.setOnClickListener(v -> binding.amountEt.setText("100"));
        binding.quick500.setOnClickListener(v -> binding.amountEt.setText("500"));
        binding.quick1000.setOnClickListener(v -> binding.amountEt.setText("1000"));
        binding.quick2000.setOnClickListener(v -> binding.amountEt.setText("2000"));
        // Offline, the balance request is skipped and walletBalanceTv keeps the text it has in the
        // layout.
        if (networkConnectionCheck.isConnected()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", user_id);
            ApiRequest.post(this, AppGlobalUrl.balance_check, params, progressDialog, response -> {
                // optString never yields "1" for a missing Status, so a reply without one leaves
                // the balance unchanged and shows no message.
                if (response.optString("Status").equalsIgnoreCase("1")) {
                    binding.walletBalanceTv.setText("₹" + response.optString("Balance"));
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.submitBtn:
                // The amount is only trimmed and checked for emptiness; any other text goes to
                // add_fund as typed.
                String amount = binding.amountEt.getText().toString().trim();
                if (amount.isEmpty()) {
                    Utility.customeToastRedBottom("Enter amount first", getApplicationContext());
                } else if (networkConnectionCheck.isConnected()) {
                    addFund_NetworkCall(amount);
                }
                break;
        }
    }

    private void addFund_NetworkCall(String amount) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("amount", amount);
        ApiRequest.post(this, AppGlobalUrl.add_fund, params, progressDialog, response -> {
            if (response.optString("Status").equalsIgnoreCase("1")) {
                Intent intent = new Intent(getApplicationContext(), gwsActivity.class);
                // Unlike the optString reads, getString throws JSONException when payurl is
                // absent.
                intent.putExtra("payurl", response.getString("payurl"));
                startActivity(intent);
            } else {
                Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
            }
        });
    }
}
