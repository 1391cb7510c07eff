/*
 * Loads the user's referral data once, when the screen is created. It posts the stored user id to
 * AppGlobalUrl.refData and fills the code, message, total and earning views from a reply whose
 * Status is "1". The fields message and refurl are set only by that reply. The share button uses
 * them to send the message and link through an ACTION_SEND intent.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityReferralBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;

import org.json.JSONObject;

public class ReferralActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Refcode, message and refurl are filled from the server reply. They stay null until a Status
     * "1" reply is parsed.
     */
    private String user_id,refurl,refcode, message,Commission;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    private ProgressDialog progressDialog;
    private ActivityReferralBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referral);
        init();
    }
    public void init(){
        Utility.statusBarColor(this);
        networkConnectionCheck=new NetworkConnectionCheck(ReferralActivity.this);
        prefrenceManager= new PrefrenceManager(this);
        user_id= prefrenceManager.fetchUserId();
        binding.backIv.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        // Until a reply with Status "1" arrives, message and refurl are null, and the share
        // button shares nothing.
        refData_NetworkCall();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.share:
                // Message is assigned just before refurl in the reply handler, so a non-null
                // refurl means message was also set.
                if (refurl != null) appShare(this, message, refurl);
                break;
        }
    }
    /**
     * The progress dialog stays up until either the success or the error listener dismisses it.
     * The request body is a JSON object with the single key "userId".
     */
    private void refData_NetworkCall() {
        progressDialog = new ProgressDialog(ReferralActivity.this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        HashMap<String, String> postData = new HashMap<String, String>();
        postData.put("userId", user_id);
        Log.e("refData--", "" + new JSONObject(postData));
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(AppGlobalUrl.refData, new JSONObject(postData),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject jsonMainObject = new JSONObject(String.valueOf(response));
                            // The dialog is dismissed before any field is read, so a missing key
                            // that throws below still leaves the screen usable.
                            progressDialog.dismiss();
                            Log.d("TAG", "refData_response: " + response);
                            // OptString returns an empty string when Status is absent, so a reply
                            // without Status takes the else branch. That branch toasts Message, or
                            // an empty text if Message is missing too.
                            if (jsonMainObject.optString("Status").equalsIgnoreCase("1")) {
                                // GetString throws if any of these five keys is missing. The
                                // exception is caught below, fields assigned before the missing
                                // key keep their new values, and no view is updated.
                                message=jsonMainObject.getString("Message");
                                refurl=jsonMainObject.getString("refurl");
                                refcode=jsonMainObject.getString("refcode");
                                String Total=jsonMainObject.getString("Total");
                                String Earning=jsonMainObject.getString("Earning");

                                binding.referalCode.setText(refcode);
                                binding.msg.setText(message);
                                binding.totalRefferal.setText(Total);
                                // The earning is shown with a rupee prefix, so "250" appears as "₹
                                // 250".
                                binding.totalEarning.setText("₹ "+Earning);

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
                // A network or server error only closes the dialog; the views keep their layout
                // defaults and no message is shown.
                progressDialog.dismiss();
            }
        }) {
            @Override
            public String getBodyContentType() {
                // Declares the body as UTF-8 JSON to match the JSONObject body.
                return "application/json; charset=utf-8";
            }
        };
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
    /**
     * Static and takes any Context, so other screens can reuse it. The shared text is msg, then a
     * space, a newline and a space, then url: "Join" and "u" give "Join \n u". The app name goes
     * in the subject.
     */
    public static void appShare(Context context, String msg, String url) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT,context.getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg + " \n " + url);
        sendIntent.setType("text/plain");
        context.startActivity(sendIntent);
    }

}
