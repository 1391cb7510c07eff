/*
 * The entry screen for signing in. If preferences already hold a user id, it forwards to
 * HomeActivity and finishes before any layout is set; otherwise it shows the form. Sign-in first
 * copies the two inputs into fields through validationCheck, then posts them to the login
 * endpoint. On Status "1" it stores the returned userId with the mobile and moves on to
 * HomeActivity; that stored id is what makes later launches skip the form. Sign-up opens
 * RegisterActivity on top of this screen.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.business.goter.R;
import com.business.goter.databinding.ActivityLoginBinding;
import com.business.goter.network.ApiRequest;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;

/**
 * The launcher. A signed-in user goes straight to HomeActivity; anyone else signs in with mobile
 * and password, or opens RegisterActivity.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityLoginBinding binding;
    private PrefrenceManager prefrenceManager;
    private NetworkConnectionCheck networkConnectionCheck;
    private ProgressDialog progressDialog;
    /**
     * validationCheck fills these and login_NetworkCall reads them, so validation must run before
     * every request.
     */
    private String mobile, password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefrenceManager = new PrefrenceManager(this);
        // isEmpty is called on the result, so fetchUserId has to return a non-null string when no
        // one is signed in.
        if (!prefrenceManager.fetchUserId().isEmpty()) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
            // This return is required: binding is never set on this path, and init would
            // dereference it.
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        progressDialog = new ProgressDialog(this);
        binding.btnSignIn.setOnClickListener(this);
        binding.btnSignUp.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSignIn:
                // The condition short-circuits: the connection is checked only when both fields
                // pass, and the keyboard closes only when a request is actually sent.
                if (validationCheck() && networkConnectionCheck.isConnected()) {
                    Utility.closeKeyboard(this, view);
                    login_NetworkCall();
                }
                break;
            case R.id.btnSignUp:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
        }
    }

    public boolean validationCheck() {
        // The mobile is not trimmed, unlike the password. So "   " passes the mobile blank check
        // and is sent as typed, while a password of spaces trims to "" and fails.
        mobile = binding.txtUserMobile.getText().toString();
        password = binding.txtUserPassword.getText().toString().trim();
        if (mobile.equals("")) {
            binding.txtUserMobile.requestFocus();
            binding.txtUserMobile.setError("Mobile number should not be blank");
            return false;
        }
        if (password.equals("")) {
            binding.txtUserPassword.requestFocus();
            binding.txtUserPassword.setError("Password should not be blank");
            return false;
        }
        return true;
    }

    private void login_NetworkCall() {
        HashMap<String, String> postData = new HashMap<>();
        postData.put("mobile", mobile);
        postData.put("password", password);
        ApiRequest.post(this, AppGlobalUrl.login, postData, progressDialog, response -> {
            if (response.optString("Status").equalsIgnoreCase("1")) {
                // Unlike optString, getString throws JSONException when userId is missing. This
                // lambda can throw it only because the callback type declares that exception.
                prefrenceManager.saveUser(response.getString("userId"), mobile);
                startActivity(new Intent(this, HomeActivity.class));
                // finish takes the login screen off the back stack, so pressing back in
                // HomeActivity does not return here.
                finish();
            } else {
                Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
            }
        });
    }
}
