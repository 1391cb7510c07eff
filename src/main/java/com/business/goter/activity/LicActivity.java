/*
 * Pays an LIC premium in two steps. The fetch button posts the policy number and date of birth to
 * the fetch-bill endpoint, then fills the bill panel and the amount field from the reply. The
 * submit button passes the policy number, user id and amount to ReviewActivity, which makes the
 * payment. Submit does not depend on a fetch having run; it sends whatever the amount field holds.
 * A successful fetch sets that field to the due amount, and a failed fetch clears it. The network
 * check, preferences and progress dialog are made once in init and used by both steps.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.business.goter.R;
import com.business.goter.databinding.ActivityLicPaymentBinding;
import com.business.goter.network.ApiRequest;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;

/**
 * LIC premium: fetches the policy's bill, then reviews the payment.
 */
public class LicActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityLicPaymentBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    /**
     * One dialog, made in init, is reused for every fetch request.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lic_payment);
        init();
    }

    /**
     * Must run after the binding is set in onCreate, because it attaches listeners to the
     * binding's views.
     */
    public void init() {
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        progressDialog = new ProgressDialog(this);
        binding.backIv.setOnClickListener(this);
        binding.fetchBill.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // All three buttons share this listener, and the view id picks the action.
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.fetchBill:
                if (networkConnectionCheck.isConnected()) {
                    fetchBill_NetworkCall();
                }
                break;
            case R.id.submitBtn:
                Intent intent = new Intent(getApplicationContext(), ReviewActivity.class);
                // The policy number travels under the key mobileNumber, which ReviewActivity
                // reads, shows as "Number:" and posts under the same key.
                intent.putExtra("mobileNumber", binding.consumerEt.getText().toString().trim());
                intent.putExtra("userId", prefrenceManager.fetchUserId());
                intent.putExtra("amount", binding.edtAmount.getText().toString().trim());
                // The type Insurance and the operator LIC are fixed here and reach the recharge
                // endpoint unchanged through ReviewActivity.
                intent.putExtra("type", "Insurance");
                intent.putExtra("operator", "LIC");
                // circle is an empty string, so the review screen shows "Circle: " with nothing
                // after it.
                intent.putExtra("circle", "");
                startActivity(intent);
                break;
        }
    }

    private void fetchBill_NetworkCall() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", prefrenceManager.fetchUserId());
        params.put("operator", "LIC");
        // Both inputs are trimmed, but nothing checks them, so empty values are still posted.
        params.put("number", binding.consumerEt.getText().toString().trim());
        params.put("dob", binding.billdobEt.getText().toString().trim());
        ApiRequest.post(this, AppGlobalUrl.fetch_bill, params, progressDialog, response -> {
            if (response.optString("Status").equalsIgnoreCase("1")) {
                binding.billDetail.setVisibility(View.VISIBLE);
                binding.customerNameTv.setText(response.optString("customerName"));
                binding.dueAmountTV.setText("₹ " + response.optString("dueAmount"));
                binding.dueDateTv.setText(response.optString("dueDate"));
                binding.billNumberTv.setText(response.optString("billNumber"));
                binding.billDateTv.setText(response.optString("billDate"));
                binding.billPeriodTv.setText(response.optString("billPeriod"));
                // The due amount, without the rupee prefix, also fills the amount field, so submit
                // pays it unless the user edits it.
                binding.edtAmount.setText(response.optString("dueAmount"));
            } else {
                // A failed fetch hides the panel and clears the amount, so an amount from an
                // earlier successful fetch does not stay in the field.
                binding.billDetail.setVisibility(View.GONE);
                binding.edtAmount.setText("");
                Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
            }
        });
    }
}
