/*
 * Sends one JSON POST built from a string map through the shared Volley queue, showing the given
 * progress dialog until a reply or an error arrives. On a reply the dialog closes before the
 * listener runs, and a JSONException the listener throws is printed, not passed on. On an error
 * only the dialog closes, so the caller gets no callback at all.
 */
package com.business.goter.network;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Posts a JSON body to an endpoint while the progress dialog shows, and hands the reply to the
 * listener. On a network error only the dialog closes.
 */
public class ApiRequest {

    public interface Listener {
        void onResponse(JSONObject response) throws JSONException;
    }

    public static void post(Context context, String url, Map<String, String> params, ProgressDialog progressDialog, Listener listener) {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        // Volley's JsonObjectRequest chooses POST when the body object is non-null; each map entry
        // becomes a string field of that body.
        JsonObjectRequest request = new JsonObjectRequest(url, new JSONObject(params),
                response -> {
                    progressDialog.dismiss();
                    try {
                        listener.onResponse(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> progressDialog.dismiss()) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        VolleySingleton.getInstance(context).addToRequestQueue(request);
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
