/*
 * Collects name, email, mobile and password, checks them in a fixed order, and posts them to
 * add_user together with the stored user id. The screen closes when the server reports Status 1.
 * validationCheck both checks the form and stores the four values in fields, and
 * addUser_NetworkCall sends those stored values, so it has to run after a successful check.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.business.goter.R;
import com.business.goter.databinding.ActivityAdduserBinding;
import com.business.goter.network.ApiRequest;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;

/**
 * A distributor adds a user under itself, with RegisterActivity's checks on the fields.
 */
public class AddUserActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityAdduserBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private ProgressDialog progressDialog;
    private String name, email, mobile, password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_adduser);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        progressDialog = new ProgressDialog(this);
        binding.backIv.setOnClickListener(this);
        binding.btnSignUp.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.btnSignUp:
                // The && order matters here. Validation runs first and fills the fields that the
                // request reads, and the keyboard closes only when a request is about to go out.
                if (validationCheck() && networkConnectionCheck.isConnected()) {
                    Utility.closeKeyboard(this, view);
                    addUser_NetworkCall();
                }
                break;
        }
    }

    /**
     * Stops at the first failing check, so only one error shows at a time; for example, a blank
     * name together with a bad email reports only the name. Only the password is trimmed, so a
     * name, email or mobile made of spaces counts as filled.
     */
    public boolean validationCheck() {
        name = binding.txtName.getText().toString();
        email = binding.txtUserEmail.getText().toString();
        mobile = binding.txtUserMobile.getText().toString();
        password = binding.txtUserPassword.getText().toString().trim();
        if (name.equals("")) {
            return error(binding.txtName, "Name should not be blank");
        }
        if (email.equals("")) {
            return error(binding.txtUserEmail, "Email should not be blank");
        }
        if (!Utility.isEmailValid(email)) {
            return error(binding.txtUserEmail, "Enter valid email id");
        }
        if (mobile.equals("")) {
            return error(binding.txtUserMobile, "Mobile number should not be blank");
        }
        if (password.equals("")) {
            return error(binding.txtUserPassword, "Password should not be blank");
        }
        return true;
    }

    /**
     * Returns false so that each check can return its result directly, after moving focus to the
     * failing field.
     */
    private boolean error(EditText field, String message) {
        field.requestFocus();
        field.setError(message);
        return false;
    }

    private void addUser_NetworkCall() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", new PrefrenceManager(this).fetchUserId());
        params.put("name", name);
        params.put("email", email);
        params.put("mobile", mobile);
        params.put("password", password);
        ApiRequest.post(this, AppGlobalUrl.add_user, params, progressDialog, response -> {
            // On success the screen finishes. On failure it stays open with the form intact, so
            // the same values can be corrected and sent again.
            if (response.optString("Status").equalsIgnoreCase("1")) {
                Utility.customeToastGreenBottom(response.optString("Message"), getApplicationContext());
                finish();
            } else {
                Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
            }
        });
    }
}
