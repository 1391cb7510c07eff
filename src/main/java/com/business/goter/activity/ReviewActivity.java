/*
 * Confirms and posts a payment prepared by an earlier screen. init reads six string extras
 * (number, user id, amount, type, operator and circle) into fields and shows them. The confirm
 * button posts those same fields to the recharge endpoint. On Status "1" the static recharge_dilog
 * shows the reply's Message with an icon chosen from RStatus; any other Status gives a red toast,
 * and the screen stays. recharge_dilog takes its Activity as a parameter, so any activity can call
 * it.
 */
package com.business.goter.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.business.goter.R;
import com.business.goter.databinding.ActivityReviewBinding;
import com.business.goter.network.ApiRequest;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.utils.Utility;

import java.util.HashMap;

/**
 * Shows the recharge or bill payment that the previous screen prepared, and posts it on confirm.
 */
public class ReviewActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityReviewBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private ProgressDialog progressDialog;
    /**
     * Set once in init from the intent. A missing extra stays null, shows as "null" in its label,
     * and goes into the request map as null.
     */
    private String mobileNumber, userId, amount, type, operator, circle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        progressDialog = new ProgressDialog(this);
        // Every extra is read with getStringExtra, so the sender must put Strings; an extra of
        // another type reads as null.
        Intent intent = getIntent();
        mobileNumber = intent.getStringExtra("mobileNumber");
        userId = intent.getStringExtra("userId");
        amount = intent.getStringExtra("amount");
        type = intent.getStringExtra("type");
        operator = intent.getStringExtra("operator");
        circle = intent.getStringExtra("circle");
        binding.mobileNumberTv.setText("Number: " + mobileNumber);
        binding.operatorTv.setText("Operator: " + operator);
        binding.typeTv.setText("Type: " + type);
        binding.circleTv.setText("Circle: " + circle);
        binding.amountTv.setText("₹ " + amount);
        binding.backIv.setOnClickListener(this);
        binding.confirmBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            // Each tap made with a connection sends a new request with the same fields.
            case R.id.confirmBtn:
                if (networkConnectionCheck.isConnected()) {
                    recharge_NetworkCall();
                }
                break;
        }
    }

    private void recharge_NetworkCall() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("mobileNumber", mobileNumber);
        params.put("amount", amount);
        params.put("type", type);
        params.put("operator", operator);
        params.put("circle", circle);
        // The params are built from the fields that init stored, not from the views, so they match
        // what the screen shows.
        ApiRequest.post(this, AppGlobalUrl.recharge, params, progressDialog, response -> {
            if (response.optString("Status").equalsIgnoreCase("1")) {
                // Status decides whether the dialog appears at all. RStatus, passed in as staus,
                // decides its icon and whether closing it leaves the screen.
                recharge_dilog(this, response.optString("Message"), response.optString("RStatus"));
            } else {
                Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
            }
        });
    }

    /**
     * The result dialog, as GoogleActivity's: "FAILED" shows the failure icon, anything else the
     * success icon, and closing it leaves for HomeActivity only on "SUCCESS".
     */
    public static void recharge_dilog(Activity activity, String message, String staus) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Inflated with a null parent because the dialog hosts the view, not a view group.
        View view = activity.getLayoutInflater().inflate(R.layout.recharge_success_fail_dialogs, null);
        ImageView success = view.findViewById(R.id.sucess_iv);
        ImageView failure = view.findViewById(R.id.failure_iv);
        TextView remarks = view.findViewById(R.id.remarks_tv);
        Button back_btn = view.findViewById(R.id.back_btn);

        // The match ignores case. Example: "failed" shows the failure icon, while "PENDING" shows
        // the success icon, because only FAILED is tested.
        if (staus.equalsIgnoreCase("FAILED")) {
            failure.setVisibility(View.VISIBLE);
            success.setVisibility(View.GONE);
        } else {
            success.setVisibility(View.VISIBLE);
            failure.setVisibility(View.GONE);
        }
        remarks.setText(message);
        builder.setView(view);
        final AlertDialog deleteDialog = builder.create();
        // Set after create and before show, so the window animation applies when the dialog opens.
        deleteDialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;

        // Continuing the example: for "PENDING" or "FAILED", closing only dismisses the dialog and
        // the user stays on the calling screen.
        back_btn.setOnClickListener(v -> {
            deleteDialog.cancel();
            // Only "SUCCESS" (any case) opens HomeActivity and finishes the calling activity, not
            // just this dialog.
            if (staus.equalsIgnoreCase("SUCCESS")) {
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
            }
        });
        deleteDialog.show();
    }
}
