/*
 * Shows the signed-in user's earnings. On open, if the device is connected, it posts the stored
 * user id to the earning endpoint. It then writes the reply's Today, Month and Total strings into
 * three text views, each with a rupee sign. A reply whose Status is not "1" gives a red toast with
 * its Message instead, and the three views are left unset.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.business.goter.R;
import com.business.goter.databinding.ActivityEarningBinding;
import com.business.goter.network.ApiRequest;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;

/**
 * The user's earnings today, this month and in all.
 */
public class EarningActivity extends AppCompatActivity {

    private ActivityEarningBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_earning);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        binding.backIv.setOnClickListener(v -> onBackPressed());
        // Without a connection no request is made, so the three figures are never filled on this
        // visit.
        if (new NetworkConnectionCheck(this).isConnected()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", new PrefrenceManager(this).fetchUserId());
            // A fresh ProgressDialog is passed for this one call, and the lambda receives the
            // parsed JSON reply.
            ApiRequest.post(this, AppGlobalUrl.earning, params, new ProgressDialog(this), response -> {
                // optString returns "" for a missing key, so a reply without Status takes the
                // error branch. The comparison ignores case.
                if (response.optString("Status").equalsIgnoreCase("1")) {
                    binding.todayTv.setText("Today: ₹ " + response.optString("Today"));
                    binding.monthTv.setText("This month: ₹ " + response.optString("Month"));
                    binding.totalTv.setText("Total: ₹ " + response.optString("Total"));
                } else {
                    Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
                }
            });
        }
    }
}
