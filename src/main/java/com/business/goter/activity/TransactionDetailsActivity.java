/*
 * Shows one transaction fetched from the server by the id passed in the launching intent, and lets
 * the user copy values, file a complaint, or share the details as an image. At start-up the screen
 * posts the user id and transaction id as JSON; the response listener fills the bound views and
 * stores the transaction id, mobile number, details text and dispute flag in fields. The copy,
 * complaint and share handlers read those fields, so they only work after the details response has
 * been handled. Sharing briefly changes the views, draws them into a bitmap, restores them, writes
 * a PNG under internal storage and offers it through a FileProvider URI.
 */
package com.business.goter.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityTransactionDetailsBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Activity whose state lives in fields filled by the details response; every click handler set up
 * in init reads that state.
 */
public class TransactionDetailsActivity extends AppCompatActivity {

    private ActivityTransactionDetailsBinding binding;
    private PrefrenceManager prefrenceManager;
    /**
     * All but user_id stay null until a details response with Status "1" is parsed; user_id comes
     * from saved preferences in init.
     */
    private String user_id, transaction_id, details, disputed,mobileNumber;
    private NetworkConnectionCheck networkConnectionCheck;
    /**
     * Both network calls assign this field, and their listeners dismiss whatever dialog it holds
     * when the response arrives, not necessarily the one their own call created.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, since init reads its views and sets listeners
        // on them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_details);
        init();
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility", "UseCompatLoadingForDrawables"})
    public void init() {
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        user_id = prefrenceManager.fetchUserId();
        // The complaint button stays hidden until a response reports SUCCESS, so disputed is
        // already set whenever its click handler runs.
        binding.complained.setVisibility(View.GONE);

        // Throws if the activity was started without extras; a missing "txnId" key gives null,
        // which is sent as is.
        String txnId = Objects.requireNonNull(getIntent().getExtras()).getString("txnId");
        // With no connection no request is made and nothing retries, so the fields stay null and
        // the screen keeps its layout defaults.
        if (networkConnectionCheck.isConnected()) {
            transaction_details_NetworkCall(txnId);
        }


        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.copyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the details response, transaction_id is still null.
                setClipboard(getApplicationContext(), transaction_id);
            }
        });

        binding.copyIv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClipboard(getApplicationContext(), mobileNumber);
            }
        });

        binding.complained.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A Disputed value of "1", in any case, blocks a new complaint; any other value
                // sends one with the stored details text as the message.
                if (disputed.equalsIgnoreCase("1")) {
                    Utility.customeToastRedBottom("Dispute already submitted for this transaction", getApplicationContext());
                } else {
                    complaint_NetworkCall(transaction_id, details);
                }
            }
        });





        // The share button is made visible only in the SUCCESS branch of the details response, so
        // this handler normally runs after the fields are set.
        binding.shareBtn.setOnClickListener(v -> shareTransactionAsImage());
    }





    /**
     * Temporarily reshapes the card for the picture, captures it, then puts the on-screen state
     * back before any file work, so the user sees no lasting change.
     */
    private void shareTransactionAsImage() {
        // Safety
        if (transaction_id == null || transaction_id.trim().isEmpty()) {
            // Covers the case where the details have not loaded or returned an empty id.
            Utility.customeToastRedBottom("Transaction details not ready", getApplicationContext());
            return;
        }

        // Visibilities, text and colour are saved so each can be restored exactly after the
        // capture, whatever the response branch had set.
        int oldProfit = binding.profit.getVisibility();
        int oldShare = binding.shareBtn.getVisibility();
        int oldShare2 = binding.shareBadge.getVisibility();

        CharSequence oldStatusText = binding.statusTv.getText();
        int oldStatusColor = binding.statusTv.getCurrentTextColor();

        // Desired image content
        binding.profit.setVisibility(View.GONE);
        binding.shareBtn.setVisibility(View.GONE);
        binding.shareBadge.setVisibility(View.VISIBLE);

        // Set image-only status
        binding.statusTv.setText("Transaction Successful");
        binding.statusTv.setTextColor(getResources().getColor(R.color.green));

        // Lay shareContent out again at its own width, so the image shows the changes above
        int width = binding.shareContent.getWidth();
        // Height is left UNSPECIFIED so the card can shrink or grow to fit the hidden profit row
        // and the shown badge, while the width is kept at the on-screen size.
        binding.shareContent.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Keeps the view's current left and top and applies the new measured height, so the bitmap
        // is drawn from the re-laid-out state.
        binding.shareContent.layout(binding.shareContent.getLeft(), binding.shareContent.getTop(),
                binding.shareContent.getLeft() + width, binding.shareContent.getTop() + binding.shareContent.getMeasuredHeight());

        // Capture root layout
        Bitmap bitmap = captureViewAsBitmap(binding.shareContent);

        // Restore original UI
        binding.profit.setVisibility(oldProfit);
        binding.shareBtn.setVisibility(oldShare);
        binding.shareBadge.setVisibility(oldShare2);
        binding.statusTv.setText(oldStatusText);
        binding.statusTv.setTextColor(oldStatusColor);

        // The bitmap already holds the modified look, so restoring the views above does not affect
        // the saved image.
        File file = saveBitmapToFile(bitmap);
        if (file != null) {
            shareFile(file);
        } else {
            Toast.makeText(this, "Failed to capture screenshot", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Draws the view at its current size; when it has never been laid out (width or height zero)
     * it is measured with no limits and laid out at the origin first.
     */
    private Bitmap captureViewAsBitmap(View view) {
        int w = view.getWidth();
        int h = view.getHeight();

        // If the view is still zero-sized after this measure, Bitmap.createBitmap below throws
        // IllegalArgumentException, which nothing here catches.
        if (w <= 0 || h <= 0) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);
            w = view.getMeasuredWidth();
            h = view.getMeasuredHeight();
            view.layout(0, 0, w, h);
        }

        // ARGB_8888 uses four bytes per pixel, so a 1080 by 1800 card needs about 7.8 MB of
        // memory.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as a PNG under internal storage and returns the file. Returns null when no
     * bitmap is given or the file cannot be written.
     */
    private File saveBitmapToFile(Bitmap bitmap) {
        if (bitmap == null) return null;
        File file = null;
        try {
            File dir = new File(getFilesDir(), "images");
            // The result of mkdirs is not checked; if the folder is missing, opening the stream
            // throws FileNotFoundException, an IOException caught below, and null is returned.
            if (!dir.exists()) dir.mkdirs();

            // The millisecond suffix keeps repeated shares from overwriting each other, for
            // example transaction id T42 gives transaction_T42_ followed by the current millis and
            // .png.
            file = new File(dir, "transaction_" + transaction_id + "_" + System.currentTimeMillis() + ".png");

            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }
        return file;
    }

    /**
     * Hands the saved PNG to another app through a content URI, since a plain file path from
     * internal storage cannot be read by other apps.
     */
    private void shareFile(File file) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");

        // FileProvider.getUriForFile throws IllegalArgumentException if the provider's configured
        // paths do not cover the images folder under getFilesDir().
        Uri uri = FileProvider.getUriForFile(
                this,
                getApplicationContext().getPackageName() + ".provider", // must match manifest authorities
                file
        );

        share.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this flag the receiving app cannot open the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The chooser lets the user pick the target app each time instead of using a saved
        // default.
        startActivity(Intent.createChooser(share, "Share transaction"));
    }

    /**
     * The toast is shown before the clip is set; the same clip label is used whether the value is
     * a transaction id or a mobile number.
     */
    private void setClipboard(Context context, String s) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied txn Id", s);
        Toast.makeText(context, "Copied " + s, Toast.LENGTH_SHORT).show();
        clipboard.setPrimaryClip(clip);
    }

    /*---------------get transaction details---------------*/
    private void transaction_details_NetworkCall(String txnId) {
        // A new dialog is created for every call and stored in the shared field that the listeners
        // dismiss.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", user_id);
        params.put("txnId", txnId);
        // Logs the request body at error level, which includes the user id.
        Log.e("transaction_details--", "" + new JSONObject(params));
        // Passing a non-null body makes this Volley request a POST with the JSON map as its body.
        JsonObjectRequest request_json = new JsonObjectRequest(AppGlobalUrl.transaction_details, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Parses a string copy of the response; only the copy is read below.
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            // The dialog is dismissed only after parsing succeeds; if it threw,
                            // the catch below leaves the dialog showing.
                            progressDialog.dismiss();
                            Log.d("TAG", "transaction_details_response: " + response);
                            // Any Status other than "1", including a missing one, goes to the red
                            // toast with the server message.
                            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                                // throws when the message is missing, skipping the update below
                                jsonObject.getString("Message");
                                JSONObject data = jsonObject.getJSONObject("data");
                                String date = data.optString("txnDate");
                                // Stored in fields because the copy, share and complaint handlers
                                // use these values later.
                                transaction_id = data.optString("txnId");
                                mobileNumber = data.optString("Number");
                                String type = data.optString("type");
                                String operator = data.optString("Operator");
                                String opt_code = data.optString("Optcode");
                                String number = data.optString("Number");
                                String amount = data.optString("Amount");
                                String profit = data.optString("Profit");
                                String optId = data.optString("optID");
                                String rStatus = data.optString("RStatus");
                                details = data.optString("Details");
                                disputed = data.optString("Disputed");

                                // IMPS transfers show the amount under a "Fees" label; every other
                                // type shows "Profit".
                                if (type.equalsIgnoreCase("Imps")) {
                                    binding.profitTV.setText("Fees");
                                } else {
                                    binding.profitTV.setText("Profit");
                                }


                                binding.txnId.setText(transaction_id);
                                binding.mobileTv.setText(number);
                                // Amounts are shown as sent, for example a profit of "2.50"
                                // appears as "₹ 2.50".
                                binding.profitv.setText("₹ " + profit);
                                binding.amount.setText("₹ " + amount);
                                binding.Operator.setText(operator + " " + type);
                                binding.dateTv.setText(Utility.convertDateFormat1(date));

                                // Types are matched ignoring case; Mobile and DTH pick an operator
                                // logo by code, BS and BSS share one icon, and a type matching no
                                // branch leaves the layout's default image.
                                if (type.equalsIgnoreCase("Mobile")) {
                                    if (opt_code.equalsIgnoreCase("JO")) {
                                        binding.rechargelogo.setImageResource(R.drawable.ic_jo);
                                    } else if (opt_code.equalsIgnoreCase("AT")) {
                                        binding.rechargelogo.setImageResource(R.drawable.ic_at);
                                    } else if (opt_code.equalsIgnoreCase("VI")) {
                                        binding.rechargelogo.setImageResource(R.drawable.ic_vim);
                                    } else if (opt_code.equalsIgnoreCase("BS")) {
                                        binding.rechargelogo.setImageResource(R.drawable.ic_bs);
                                    } else if (opt_code.equalsIgnoreCase("BSS")) {
                                        binding.rechargelogo.setImageResource(R.drawable.ic_bs);
                                    } else  {
                                        binding.rechargelogo.setImageResource(R.drawable.ic_recharge);
                                    }
                                } else if (type.equalsIgnoreCase("Imps")) {
                                    binding.rechargelogo.setImageResource(R.drawable.ic_bank);
                                } else if (type.equalsIgnoreCase("ElectriCity")) {
                                    binding.rechargelogo.setImageResource(R.drawable.ic_electricity);
                                } else if (type.equalsIgnoreCase("BroadBand")) {
                                    binding.rechargelogo.setImageResource(R.drawable.ic_broadband);
                                } else if (type.equalsIgnoreCase("Insurance")) {
                                    binding.rechargelogo.setImageResource(R.drawable.ic_insurance);
                                } else if (type.equalsIgnoreCase("Water")) {
                                    binding.rechargelogo.setImageResource(R.drawable.ic_water);
                                } else if (type.equalsIgnoreCase("DTH")) {
                                    if (opt_code.equalsIgnoreCase("AD")) {
                                        binding.rechargelogo.setImageResource(R.drawable.ic_ad);
                                    } else if (opt_code.equalsIgnoreCase("TS")) {
                                        binding.rechargelogo.setImageResource(R.drawable.ic_ts);
                                    } else if (opt_code.equalsIgnoreCase("DT")) {
                                        binding.rechargelogo.setImageResource(R.drawable.ic_dt);
                                    } else if (opt_code.equalsIgnoreCase("VD")) {
                                        binding.rechargelogo.setImageResource(R.drawable.ic_vd);
                                    } else if (opt_code.equalsIgnoreCase("SD")) {
                                        binding.rechargelogo.setImageResource(R.drawable.ic_sd);
                                    } else {
                                        binding.rechargelogo.setImageResource(R.drawable.ic_dth);
                                    }
                                }

                                // An empty status hides the status row, and because it matches
                                // neither SUCCESS nor FAILED it then takes the pending colours
                                // below.
                                if (rStatus.equalsIgnoreCase("")) {
                                    binding.paymentstatus.setVisibility(View.GONE);
                                } else {
                                    binding.paymentstatustv.setText(rStatus);
                                }

                                // Only a SUCCESS status shows the share and complaint buttons;
                                // FAILED and every other status hide both.
                                if (rStatus.equalsIgnoreCase("SUCCESS")) {

                                    binding.statusTv.setText(details);
                                    binding.statusTv.setTextColor(getResources().getColor(R.color.green));
                                    binding.paymentstatustv.setTextColor(getResources().getColor(R.color.green));
                                    binding.complainthelp.setText("Need help? Transaction successful but not received?");
                                    binding.complainthelp.setTextColor(getResources().getColor(R.color.green));
                                    binding.shareBtn.setVisibility(View.VISIBLE);
                                    binding.complained.setVisibility(View.VISIBLE);

                                } else if (rStatus.equalsIgnoreCase("FAILED")) {

                                    binding.statusTv.setText(details);
                                    binding.statusTv.setTextColor(getResources().getColor(R.color.red));
                                    binding.paymentstatustv.setTextColor(getResources().getColor(R.color.red));
                                    binding.complainthelp.setText("Need help? Transaction failed but amount debited?");
                                    binding.complainthelp.setTextColor(getResources().getColor(R.color.red));
                                    binding.shareBtn.setVisibility(View.GONE);
                                    binding.complained.setVisibility(View.GONE);

                                } else {

                                    binding.statusTv.setText(details);
                                    binding.statusTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    binding.paymentstatustv.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    binding.complainthelp.setText("Need help? Transaction pending but not received?");
                                    binding.complainthelp.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    binding.shareBtn.setVisibility(View.GONE);
                                    binding.complained.setVisibility(View.GONE);

                                }


                                // An empty operator reference hides its row; otherwise the
                                // reference text is shown.
                                if (optId.equals("")) {
                                    binding.refernce.setVisibility(View.GONE);
                                } else {
                                    binding.referenceTv.setText(optId);
                                }

                            } else {
                                Utility.customeToastRedBottom(jsonObject.optString("Message"),getApplicationContext());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error only the dialog is closed; no message is shown and
                // the screen keeps its defaults.
                progressDialog.dismiss();
            }
        }) {

            @Override
            public String getBodyContentType() {
                // Declares the body as UTF-8 JSON so the server parses the posted map correctly.
                return "application/json; charset=utf-8";
            }

        };
        // The request goes onto the app-wide Volley queue and its callbacks run on the main
        // thread.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request_json);
        int socketTimeout = 0;
        // DefaultRetryPolicy is given a zero initial timeout with Volley's default retry count and
        // backoff multiplier.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request_json.setRetryPolicy(policy);
    }
    /*---------------get transaction details---------------*/


    /*---------------Complaint---------------*/
    private void complaint_NetworkCall(String transaction, String msg) {
        // Sends the complaint with the details text as its message; the shared dialog field is
        // replaced again.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", user_id);
        params.put("txnId", transaction);
        // The message is the server's own Details text saved from the details response, not text
        // typed by the user.
        params.put("message", msg);
        Log.e("complaint--", "" + new JSONObject(params));
        JsonObjectRequest request_json = new JsonObjectRequest(AppGlobalUrl.complaint, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            progressDialog.dismiss();
                            Log.d("TAG", "complaint_response: " + response);
                            // Status "1" means the complaint was accepted and the server message
                            // is shown in green; getString throws if Message is absent, and the
                            // catch then skips the toast.
                            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                                String Message = jsonObject.getString("Message");
                                Utility.customeToastGreenBottom(Message, getApplicationContext());
                            } else {
                                // Any other Status shows the server message in red, or an empty
                                // toast text if none was sent.
                                Utility.customeToastRedBottom(jsonObject.optString("Message"),getApplicationContext());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors only close the dialog; no toast tells the user the complaint was not
                // sent.
                progressDialog.dismiss();
            }
        }) {

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

        };
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request_json);
        int socketTimeout = 0;
        // Same zero-timeout policy as the details call, with Volley's default retries and backoff.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request_json.setRetryPolicy(policy);
    }
    /*---------------Complaint---------------*/
}
