/*
 * Runs the sign-up form. It validates name, email, mobile and password, posts them with a referral
 * code to AppGlobalUrl.register, and opens LoginActivity on a Status "1" reply. On creation it
 * also asks the Play Install Referrer service, on a single background thread, for the install
 * referrer string. The string is passed to Analytics' CampaignTrackingReceiver and written into
 * the referral field on the main thread, so it becomes the default referral code. A flag in this
 * activity's private preferences is set after a successful read, and checkInstallReferrer returns
 * early once the flag is set.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityRegisterBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;
import com.google.android.gms.analytics.CampaignTrackingReceiver;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * ReferralCode starts empty. TrackInstallReferrer and validationCheck both overwrite it, and
     * validationCheck always runs last before the request, so the field's current text is what
     * gets sent.
     */
    private String name, email, mobile, password,referralCode="";
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    private ProgressDialog progressDialog;
    private ActivityRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_register);

        init();
    }

    public void init(){
        Utility.statusBarColor(this);
        networkConnectionCheck=new NetworkConnectionCheck(RegisterActivity.this);
        prefrenceManager=new PrefrenceManager(this);
        binding.btnSignUp.setOnClickListener(this);
        binding.btnSignIn.setOnClickListener(this);
        checkInstallReferrer();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnSignUp:
                // Validation runs first; the connectivity check and the request only happen when
                // every field passes.
                if (validationCheck() && networkConnectionCheck.isConnected()){
                    Utility.closeKeyboard(RegisterActivity.this,view);
                    register_NetworkCall();
                }
                break;
            case R.id.btnSignIn:
                // Finishing here means back from the login screen does not return to this form.
                startActivity(new Intent(RegisterActivity.this,LoginActivity.class));
                finish();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which gets focus and an error.
     * With a blank name and a bad email, only the name error appears. Only the password and the
     * referral code are trimmed, so a name of spaces is not equal to "" and passes.
     */
    public boolean validationCheck() {
        name = binding.txtName.getText().toString();
        email = binding.txtUserEmail.getText().toString();
        mobile = binding.txtUserMobile.getText().toString();
        password = binding.txtUserPassword.getText().toString().trim();
        // The referral code is optional and is sent even when empty. Reading it from the field
        // keeps any value trackInstallReferrer wrote there.
        referralCode = binding.referral.getText().toString().trim();

        if (name.equals("")) {
            binding.txtName.requestFocus();
            binding.txtName.setError("Name should not be blank");
            return false;
        }

        if (email.equals("")) {
            binding.txtUserEmail.requestFocus();
            binding.txtUserEmail.setError("Email should not be blank");
            return false;
        }

        // The format check only runs once the email is known to be non-empty.
        if (!Utility.isEmailValid(email)) {
            binding.txtUserEmail.requestFocus();
            binding.txtUserEmail.setError("Enter valid email id");
            return false;
        }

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

    private void register_NetworkCall() {
        progressDialog = new ProgressDialog(RegisterActivity.this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        // The body keys are name, email, mobile, password and ref. Ref carries the referral code,
        // which may be empty.
        HashMap<String, String> postData = new HashMap<String, String>();
        postData.put("name", name);
        postData.put("email", email);
        postData.put("mobile", mobile);
        postData.put("password", password);
        postData.put("ref",referralCode);
        // the password is left out of the log
        JSONObject logData = new JSONObject(postData);
        logData.remove("password");
        Log.e("register--", "" + logData);
        // A fresh JSONObject is built from postData here, so removing the password from logData
        // above does not strip it from the request body.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(AppGlobalUrl.register, new JSONObject(postData),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject jsonMainObject = new JSONObject(String.valueOf(response));
                            progressDialog.dismiss();
                            Log.d("TAG", "register_response: " + response);
                            // Status is compared as a string, ignoring letter case; an absent
                            // Status reads as "" and counts as failure.
                            if (jsonMainObject.optString("Status").equalsIgnoreCase("1")) {
                                // If Message is missing, getString throws. The exception is caught
                                // below and navigation to the login screen is skipped even though
                                // Status was "1".
                                Utility.customeToastGreenBottom(jsonMainObject.getString("Message"), getApplicationContext());

                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                startActivity(intent);
                                finish();

                            } else {
                                Utility.customeToastRedBottom(jsonMainObject.optString("Message"), getApplicationContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors only close the dialog; the form keeps its values so the user can tap sign
                // up again.
                progressDialog.dismiss();
            }

        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }


//--------------------------------------referral code-----------------------------------------------------------------------------

    private final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * The key lives in getPreferences, which is private to this activity, not in the app-wide
     * preference manager.
     */
    private final String prefKey = "checkedInstallReferrer";

    /**
     * Returns at once when the flag is set. Otherwise it builds the client on the calling thread
     * and starts the connection from the single background thread.
     */
    void checkInstallReferrer() {
        if (getPreferences(MODE_PRIVATE).getBoolean(prefKey, false)) {

            return;
        }

        final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
        backgroundExecutor.execute(() -> getInstallReferrerFromClient(referrerClient));

    }

    /**
     * Only the OK result reads the referrer, forwards it, sets the flag and ends the connection.
     * After the other two results, or a RemoteException, the flag stays false, so the lookup is
     * tried again the next time the activity is created.
     */
    void getInstallReferrerFromClient(InstallReferrerClient referrerClient) {
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established
                        ReferrerDetails response = null;
                        try {
                            response = referrerClient.getInstallReferrer();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            // Returning here skips the flag write, so the next creation retries
                            // the lookup.
                            return;
                        }
                        String referrerUrl = response.getInstallReferrer();
                        Log.d("TAG", "runReferrerII" + response.toString());
                        trackInstallReferrer(referrerUrl);
                        // Commit writes synchronously. The flag is saved only after
                        // trackInstallReferrer has been posted to the main thread.
                        getPreferences(MODE_PRIVATE)
                                .edit()
                                .putBoolean(prefKey, true)
                                .commit();
                        referrerClient.endConnection();
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app
                        // can't get referrer information
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection couldn't be established
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {

            }


        });
    }

    private void trackInstallReferrer(final String url) {
        // Posting to the main looper is needed because the callback can run off the UI thread, and
        // the binding view must be touched on the UI thread.
        new Handler(getMainLooper())
                .post(new Runnable() {
                    public void run() {
                        // An INSTALL_REFERRER intent is built by hand and onReceive is called
                        // directly, with the referrer string under the "referrer" extra.
                        CampaignTrackingReceiver receiver = new CampaignTrackingReceiver();
                        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
                        intent.putExtra("referrer", url);
                        receiver.onReceive(getApplicationContext(), intent);
                        Log.d("TAG", "runReferrerI" + url);
                        // The whole referrer string becomes the referral code. The field stays
                        // editable, and validationCheck re-reads it, so a user edit replaces this
                        // value.
                        referralCode=url;
                        binding.referral.setText(url);
                    }
                });

    }

//----------------------------------------referral code------------------------------------------------------------------------






}
