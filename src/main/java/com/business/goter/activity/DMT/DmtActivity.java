/*
 * Checks five bank-transfer fields and posts them to dmt together with the stored user id. The
 * result is shown through ReviewActivity.recharge_dilog, using the server's Message and PStatus.
 * The field values are read twice, once for the blank checks and again when the request is built,
 * and both reads trim them.
 */
package com.business.goter.activity.DMT;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.business.goter.R;
import com.business.goter.activity.ReviewActivity;
import com.business.goter.databinding.ActivityDmtBinding;
import com.business.goter.network.ApiRequest;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;

/**
 * Money transfer to a beneficiary's bank account.
 */
public class DmtActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityDmtBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dmt);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        progressDialog = new ProgressDialog(this);
        binding.backIv.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.submitBtn:
                // && stops at the first blank field, so only that field is focused and marked. The
                // connection test runs only after all five fields are filled.
                if (filled(binding.bNameEt, "Beneficiary name") && filled(binding.bNumberEt, "Account number")
                        && filled(binding.ifscEt, "IFSC") && filled(binding.bankNameEt, "Bank name")
                        && filled(binding.amountEt, "Amount") && networkConnectionCheck.isConnected()) {
                    dmt_NetworkCall();
                }
                break;
        }
    }

    /**
     * A field of only spaces counts as blank because the text is trimmed before the check. The
     * message is built from the label, for example "IFSC should not be blank".
     */
    private boolean filled(EditText field, String name) {
        if (field.getText().toString().trim().isEmpty()) {
            field.requestFocus();
            field.setError(name + " should not be blank");
            return false;
        }
        return true;
    }

    private void dmt_NetworkCall() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", prefrenceManager.fetchUserId());
        params.put("BName", binding.bNameEt.getText().toString().trim());
        params.put("BNumber", binding.bNumberEt.getText().toString().trim());
        params.put("Ifsc", binding.ifscEt.getText().toString().trim());
        params.put("bankName", binding.bankNameEt.getText().toString().trim());
        params.put("amount", binding.amountEt.getText().toString().trim());
        ApiRequest.post(this, AppGlobalUrl.dmt, params, progressDialog, response -> {
            if (response.optString("Status").equalsIgnoreCase("1")) {
                // This screen does not finish on success, and the fields keep their values.
                ReviewActivity.recharge_dilog(this, response.optString("Message"), response.optString("PStatus"));
            } else {
                Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
            }
        });
    }
}
