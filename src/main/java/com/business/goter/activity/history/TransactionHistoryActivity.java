/*
 * Shows the transactions of the user whose id is stored in preferences, for a date range, and lets
 * the user narrow the list by date or by a mobile/account number. Every query path ends in
 * trans_history_network_call: the first load, swipe refresh, the two main-screen date pickers, the
 * search case and the filter dialog's Apply. That call posts userId, the search text and the two
 * dates, then rebuilds modelList from the reply. The two date text views on the main screen hold
 * the current range as "dd MMM yyyy" strings and are the state these paths share. The filter
 * dialog edits its own copies and writes them back only on Apply.
 */
package com.business.goter.activity.history;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.activity.TransactionDetailsActivity;
import com.business.goter.adapter.TransactionHistoryAdapter;
import com.business.goter.databinding.ActivityTransactionHistoryBinding;
import com.business.goter.interfaces.ICallback;
import com.business.goter.model.TransactionHistoryModel;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers itself as the click handler for the header icons and as the swipe-to-refresh listener,
 * so onClick and onRefresh are entry points called by the framework.
 */
public class TransactionHistoryActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the rows of the last parsed reply. The same list object is handed to each new adapter
     * and indexed by the row-click callback, so clearing or refilling it changes what both of them
     * see.
     */
    List<TransactionHistoryModel> modelList = new ArrayList<>();

    private TransactionHistoryAdapter adapter;
    private ICallback iCallback;
    private ActivityTransactionHistoryBinding binding;
    private PrefrenceManager prefrenceManager;
    /**
     * Read once in init and sent as userId in every request made by this screen.
     */
    private String user_id;
    private ProgressDialog progressDialog;
    private NetworkConnectionCheck networkConnectionCheck;
    /**
     * Scratch values for the two main-screen pickers. Each picker open overwrites them with
     * today's date, and month is zero-based, as Calendar and DatePickerDialog both use.
     */
    private Calendar mcurrentDate;
    private int day;
    private int month;
    private int year;
    /**
     * Today's date in the display format. It is set in init and set again on each swipe refresh,
     * and it seeds both date text views.
     */
    String todaydate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init reaches every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_history);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        progressDialog = new ProgressDialog(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        user_id = prefrenceManager.fetchUserId();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());

        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.backIv.setOnClickListener(this);
        binding.filterIv.setOnClickListener(this);

        // This pattern matches what formatDate and the filter dialog produce, so every string
        // placed in the date views has one shape before trans_history_network_call converts it.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        todaydate = sdf.format(new Date());
        binding.fromDateTxtView.setText(todaydate);
        binding.toDateTxtView.setText(todaydate);

        // The position comes from the adapter and indexes modelList directly. That lines up
        // because each adapter is built over this same list; only the row's txnId is passed on to
        // the details screen.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                String txnId = modelList.get(position).getTxnId();
                Intent intent = new Intent(getApplicationContext(), TransactionDetailsActivity.class);
                intent.putExtra("txnId", txnId);
                startActivity(intent);

            }
        };

        // setup refresh listener. WHEN THE USER PREFORMS A GESTURE
        binding.swipeContainer.setOnRefreshListener(this);

        // Configure the refreshing colors
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // Posting defers the first load until onCreate has returned and the container is attached,
        // so the spinner set here is actually shown. When offline, the spinner is stopped again
        // and no request is made.
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeContainer.setRefreshing(true);
                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(todaydate, todaydate, "");
                } else {
                    binding.swipeContainer.setRefreshing(false);
                }
            }
        });


    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Several ids share a handler; for example, both the
        // image and the text of the from date open the same picker.
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.from_date_imgView:
                from_pickDate();
                break;

            case R.id.from_date_txtView:
                from_pickDate();
                break;

            case R.id.to_date_imgView:
                to_pickDate();
                break;

            case R.id.to_date_txtView:
                to_pickDate();
                break;

            // The trimmed search text is sent as both txnId and number, together with the dates
            // currently shown on screen. Unlike the picker, refresh and filter paths, this case
            // sends without checking connectivity first.
            case R.id.btn_serach_iv:
                String search = binding.searchEdtText.getText().toString().trim();
                trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), search);
                break;

            case R.id.filterIv:
                showFilterDialog();
                break;
        }
    }

    public void from_pickDate() {
        // The picker always opens at today's date, not at the date currently shown in the from
        // view.
        mcurrentDate = Calendar.getInstance();
        year = mcurrentDate.get(Calendar.YEAR);
        month = mcurrentDate.get(Calendar.MONTH);
        day = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(TransactionHistoryActivity.this, new DatePickerDialog.OnDateSetListener() {
            // The new text is written first and then both views are read back, so the request uses
            // exactly what is displayed. The search is sent empty here even if the search box
            // still holds text.
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                binding.fromDateTxtView.setText(formatDate(selectedyear, selectedmonth, selectedday));
                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), "");
                }
            }
        }, year, month, day);
        mDatePicker.setTitle("Please select date");
        // Dates after the current moment cannot be picked.
        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        mDatePicker.show();
    }

    public void to_pickDate() {
        mcurrentDate = Calendar.getInstance();
        year = mcurrentDate.get(Calendar.YEAR);
        month = mcurrentDate.get(Calendar.MONTH);
        day = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(TransactionHistoryActivity.this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                binding.toDateTxtView.setText(formatDate(selectedyear, selectedmonth, selectedday));
                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), "");
                }
            }
        }, year, month, day);
        mDatePicker.setTitle("Please select date");
        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        mDatePicker.show();
    }

    /**
     * Turns picker values into display text. Month is zero-based, so month 0 with day 5 becomes
     * "05 Jan" followed by the year in an English locale.
     */
    private static String formatDate(int year, int month, int day) {

        Calendar calendar = Calendar.getInstance();
        // Calendar.set(year, month, day) leaves the time fields untouched. Resetting to a fixed
        // instant first means only the three arguments vary the result, and the pattern prints no
        // time anyway.
        calendar.setTimeInMillis(0);
        calendar.set(year, month, day);
        Date chosenDate = calendar.getTime();

        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        return dateFormat.format(chosenDate);
    }


    /**
     * Fetches the rows for the given display-format dates and optional search text, then refreshes
     * the list. The spinner is switched on here and switched off in every branch of the reply
     * handling: success, server-side failure, parse failure and network error.
     */
    private void trans_history_network_call(String fromdate, String todate, String search) {
        binding.swipeContainer.setRefreshing(true);
        Map<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        // With no search, both txnId and number go out as empty strings.
        params.put("txnId", search);
        params.put("number", search);
        // The display strings, such as today's "dd MMM yyyy" text, are passed through
        // Utility.convertDateFormat2 before sending.
        params.put("fromDate", Utility.convertDateFormat2(fromdate));
        params.put("toDate", Utility.convertDateFormat2(todate));
        Log.e("transaction_history--", "" + new JSONObject(params));

        // Because a non-null JSON body is given, Volley sends this as a POST carrying the params
        // map as its body.
        JsonObjectRequest transaction_history = new JsonObjectRequest(AppGlobalUrl.transaction_history, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // Works on a new JSONObject rebuilt from the response text rather than on the
                    // response object itself.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    binding.swipeContainer.setRefreshing(false);

                    // Clearing before parsing makes each reply replace the earlier rows instead of
                    // adding to them, on the success path and the failure path alike.
                    modelList.clear();
                    Log.d("TAG", "transaction_history_response: " + response);
                    // Status is read with optString, so a missing key yields an empty string and
                    // falls to the else branch. Only "1", compared ignoring case, counts as
                    // success.
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        // getJSONArray throws if "data" is absent, which lands in the catch below.
                        JSONArray array = jsonObject.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {

                            // getString throws when any of these keys is missing. That jumps to
                            // the catch, which empties modelList.
                            JSONObject jsonObject1 = array.getJSONObject(i);

                            TransactionHistoryModel model = new TransactionHistoryModel();
                            String txnDate = jsonObject1.getString("txnDate");
                            String txnId = jsonObject1.getString("txnId");
                            String Type = jsonObject1.getString("type");
                            String Operator = jsonObject1.getString("Operator");
                            String Circle = jsonObject1.getString("Circle");
                            String Number = jsonObject1.getString("Number");
                            String Amount = jsonObject1.getString("Amount");
                            String Profit = jsonObject1.getString("Profit");
                            String optID = jsonObject1.getString("optID");
                            String RStatus = jsonObject1.getString("RStatus");
                            String Details = jsonObject1.getString("Details");
                            String Disputed = jsonObject1.getString("Disputed");

                            model.setTxnDate(txnDate);
                            model.setTxnId(txnId);
                            model.setType(Type);
                            model.setOperator(Operator);
                            model.setCircle(Circle);
                            model.setNumber(Number);
                            model.setAmount(Amount);
                            model.setProfit(Profit);
                            model.setOptID(optID);
                            model.setRStatus(RStatus);
                            model.setDetails(Details);
                            model.setDisputed(Disputed);
                            modelList.add(model);
                            // Called once per added row; after the first row the list is visible
                            // and the empty view hidden.
                            checkNoDataCase();
                        }

                        // A new adapter is built over modelList on each successful reply. With
                        // zero rows, the call after this shows the empty view.
                        adapter = new TransactionHistoryAdapter(modelList, getApplicationContext(), iCallback);
                        binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        checkNoDataCase();
                    } else {
                      // modelList was already cleared above, so this shows the empty view. A
                      // missing Message key gives an empty toast text.
                      checkNoDataCase();
                        Utility.customeToastRedBottom(jsonObject.optString("Message"), getApplicationContext());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse failure empties modelList, stops the spinner and shows the empty
                    // view.
                    modelList.clear();
                    binding.swipeContainer.setRefreshing(false);
                    checkNoDataCase();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // On a network or HTTP error, modelList is emptied too, so the previous rows do
                // not stay listed under the new dates.
                modelList.clear();
                binding.swipeContainer.setRefreshing(false);
                checkNoDataCase();
            }
        }) {
            // Declares the JSON body as UTF-8 in the Content-Type header.
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

        };

        // The retry policy is attached after the request is queued. It uses an initial timeout of
        // 0 with Volley's default retry count and backoff multiplier.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(transaction_history);
        transaction_history.setRetryPolicy(new DefaultRetryPolicy(
                0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    // Popup Filter Dialog
    private void showFilterDialog() {
        // Builds the whole dialog in code. It holds a number field and From/To boxes prefilled
        // from the main screen, plus Reset and Apply buttons. Picks and Reset change only the
        // dialog's own views; nothing reaches the main screen or the server until Apply.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // All sizes go through dp(), so padding and margins scale with screen density.
        int pg = dp(16);
        root.setPadding(pg, pg, pg, pg);

        // Header
        LinearLayout header = new LinearLayout(this);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvTitle = new TextView(this);
        // Width 0 with weight 1 gives the title all space left over after the fixed 36dp close
        // icon.
        tvTitle.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tvTitle.setText("Filter Transactions");
        tvTitle.setTextColor(Color.parseColor("#101828"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setTypeface(tvTitle.getTypeface(), Typeface.BOLD);

        ImageView ivClose = new ImageView(this);
        ivClose.setLayoutParams(new LinearLayout.LayoutParams(dp(36), dp(36)));
        ivClose.setPadding(dp(8), dp(8), dp(8), dp(8));
        ivClose.setImageResource(R.drawable.ic_close);
        ivClose.setColorFilter(Color.parseColor("#98A2B3"));

        header.addView(tvTitle);
        header.addView(ivClose);
        root.addView(header);

        // Mobile / Account Number
        EditText etNumber = new EditText(this);
        LinearLayout.LayoutParams lpNum = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpNum.topMargin = dp(12);
        etNumber.setLayoutParams(lpNum);
        etNumber.setBackgroundResource(R.drawable.edit_text_rounded2);
        etNumber.setHint("Enter Mobile / Account Number");
        etNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        etNumber.setPadding(dp(14), dp(14), dp(14), dp(14));
        etNumber.setTextColor(Color.parseColor("#101828"));
        etNumber.setHintTextColor(Color.parseColor("#98A2B3"));
        etNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The field starts from the main search box, so reopening the dialog shows the last
        // applied number.
        etNumber.setText(binding.searchEdtText.getText().toString());
        root.addView(etNumber);

        // From / To row
        LinearLayout dateRow = new LinearLayout(this);
        LinearLayout.LayoutParams lpRow = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpRow.topMargin = dp(12);
        dateRow.setLayoutParams(lpRow);
        dateRow.setOrientation(LinearLayout.HORIZONTAL);

        // From box
        LinearLayout fromWrap = new LinearLayout(this);
        fromWrap.setOrientation(LinearLayout.VERTICAL);
        // The from and to columns both use width 0 and weight 1, so they split the row equally
        // after the to column's 12dp left margin.
        fromWrap.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView tvFrom = new TextView(this);
        tvFrom.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvFrom.setText("From");
        tvFrom.setTextColor(Color.parseColor("#667085"));
        tvFrom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        RelativeLayout fromBox = new RelativeLayout(this);
        LinearLayout.LayoutParams lpFrom = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52));
        lpFrom.topMargin = dp(6);
        fromBox.setLayoutParams(lpFrom);
        fromBox.setBackgroundResource(R.drawable.edit_text_rounded2);
        fromBox.setClickable(true);
        fromBox.setFocusable(true);

        TextView tvFromVal = new TextView(this);
        RelativeLayout.LayoutParams lpFromVal = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpFromVal.addRule(RelativeLayout.CENTER_VERTICAL);
        // The 40dp end margin equals the 34dp calendar icon plus its 6dp end margin, so long date
        // text stops before the icon.
        lpFromVal.setMargins(dp(12), 0, dp(40), 0);
        tvFromVal.setLayoutParams(lpFromVal);
        tvFromVal.setText(binding.fromDateTxtView.getText().toString());
        tvFromVal.setTextColor(Color.parseColor("#101828"));
        tvFromVal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvFromVal.setTypeface(tvFromVal.getTypeface(), Typeface.BOLD);

        ImageView ivFromCal = new ImageView(this);
        RelativeLayout.LayoutParams lpCal = new RelativeLayout.LayoutParams(dp(34), dp(34));
        lpCal.addRule(RelativeLayout.ALIGN_PARENT_END);
        lpCal.addRule(RelativeLayout.CENTER_VERTICAL);
        lpCal.setMargins(0, 0, dp(6), 0);
        ivFromCal.setLayoutParams(lpCal);
        ivFromCal.setPadding(dp(6), dp(6), dp(6), dp(6));
        ivFromCal.setImageResource(R.drawable.ic_date);
        ivFromCal.setColorFilter(Color.parseColor("#98A2B3"));

        fromBox.addView(tvFromVal);
        fromBox.addView(ivFromCal);
        fromWrap.addView(tvFrom);
        fromWrap.addView(fromBox);

        // To box
        LinearLayout toWrap = new LinearLayout(this);
        LinearLayout.LayoutParams lpToWrap = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        lpToWrap.leftMargin = dp(12);
        toWrap.setLayoutParams(lpToWrap);
        toWrap.setOrientation(LinearLayout.VERTICAL);

        TextView tvTo = new TextView(this);
        tvTo.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvTo.setText("To");
        tvTo.setTextColor(Color.parseColor("#667085"));
        tvTo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        RelativeLayout toBox = new RelativeLayout(this);
        LinearLayout.LayoutParams lpTo = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52));
        lpTo.topMargin = dp(6);
        toBox.setLayoutParams(lpTo);
        toBox.setBackgroundResource(R.drawable.edit_text_rounded2);
        toBox.setClickable(true);
        toBox.setFocusable(true);

        TextView tvToVal = new TextView(this);
        RelativeLayout.LayoutParams lpToVal = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpToVal.addRule(RelativeLayout.CENTER_VERTICAL);
        lpToVal.setMargins(dp(12), 0, dp(40), 0);
        tvToVal.setLayoutParams(lpToVal);
        tvToVal.setText(binding.toDateTxtView.getText().toString());
        tvToVal.setTextColor(Color.parseColor("#101828"));
        tvToVal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvToVal.setTypeface(tvToVal.getTypeface(), Typeface.BOLD);

        ImageView ivToCal = new ImageView(this);
        RelativeLayout.LayoutParams lpToCal = new RelativeLayout.LayoutParams(dp(34), dp(34));
        lpToCal.addRule(RelativeLayout.ALIGN_PARENT_END);
        lpToCal.addRule(RelativeLayout.CENTER_VERTICAL);
        lpToCal.setMargins(0, 0, dp(6), 0);
        ivToCal.setLayoutParams(lpToCal);
        ivToCal.setPadding(dp(6), dp(6), dp(6), dp(6));
        ivToCal.setImageResource(R.drawable.ic_date);
        ivToCal.setColorFilter(Color.parseColor("#98A2B3"));

        toBox.addView(tvToVal);
        toBox.addView(ivToCal);
        toWrap.addView(tvTo);
        toWrap.addView(toBox);

        dateRow.addView(fromWrap);
        dateRow.addView(toWrap);
        root.addView(dateRow);

        // Buttons
        LinearLayout btnRow = new LinearLayout(this);
        LinearLayout.LayoutParams lpBtnRow = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpBtnRow.topMargin = dp(16);
        btnRow.setLayoutParams(lpBtnRow);
        btnRow.setOrientation(LinearLayout.HORIZONTAL);

        TextView btnReset = new TextView(this);
        LinearLayout.LayoutParams lpReset = new LinearLayout.LayoutParams(0, dp(48), 1);
        lpReset.rightMargin = dp(10);
        btnReset.setLayoutParams(lpReset);
        btnReset.setGravity(Gravity.CENTER);
        btnReset.setText("Reset");
        btnReset.setTextColor(Color.parseColor("#101828"));
        btnReset.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btnReset.setTypeface(btnReset.getTypeface(), Typeface.BOLD);
        btnReset.setBackgroundResource(R.drawable.edit_text_rounded2);

        TextView btnApply = new TextView(this);
        btnApply.setLayoutParams(new LinearLayout.LayoutParams(0, dp(48), 1));
        btnApply.setGravity(Gravity.CENTER);
        btnApply.setText("Apply Filters");
        btnApply.setTextColor(Color.WHITE);
        btnApply.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btnApply.setTypeface(btnApply.getTypeface(), Typeface.BOLD);
        btnApply.setBackgroundResource(R.drawable.view_more_green);

        btnRow.addView(btnReset);
        btnRow.addView(btnApply);
        root.addView(btnRow);

        builder.setView(root);

        AlertDialog dialog = builder.create();

        // One listener per box is set on the box, its text and its icon, so a tap anywhere in the
        // box opens the same picker.
        View.OnClickListener fromPick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDateInto(tvFromVal);
            }
        };
        View.OnClickListener toPick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDateInto(tvToVal);
            }
        };
        fromBox.setOnClickListener(fromPick);
        tvFromVal.setOnClickListener(fromPick);
        ivFromCal.setOnClickListener(fromPick);

        toBox.setOnClickListener(toPick);
        tvToVal.setOnClickListener(toPick);
        ivToCal.setOnClickListener(toPick);

        // Closing discards the dialog's edits; the main-screen views keep their previous values.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Reset restores the dialog fields to an empty number and today's date for both ends. It
        // neither sends a request nor touches the main screen.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.getDefault());
                String todayStr = sdf.format(new java.util.Date());
                etNumber.setText("");
                tvFromVal.setText(todayStr);
                tvToVal.setText(todayStr);
            }
        });

        // Apply copies the dialog values into the main-screen views first, then sends the request
        // with those views and the trimmed number. When offline, the values are still copied but
        // no request is made.
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = etNumber.getText().toString().trim();
                binding.searchEdtText.setText(number);
                binding.fromDateTxtView.setText(tvFromVal.getText().toString());
                binding.toDateTxtView.setText(tvToVal.getText().toString());

                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), number);
                }
                // The dialog is dismissed whether or not a request was sent.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Opens a picker at today's date and writes the chosen date, formatted by formatDate, into the
     * given dialog view only. Unlike the main-screen pickers, it never starts a request.
     */
    private void pickDateInto(final TextView target) {
        Calendar cal = Calendar.getInstance();
        int y = cal.get(Calendar.YEAR);
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dp = new DatePickerDialog(TransactionHistoryActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                target.setText(formatDate(year, month, day));
            }
        }, y, m, d);
        dp.setTitle("Please select date");
        dp.getDatePicker().setMaxDate(System.currentTimeMillis());
        dp.show();
    }

    /**
     * Converts density-independent pixels to pixels, with the fraction dropped by the int cast. At
     * density 1.5, dp(34) is 51, and at density 2.0, dp(16) is 32.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    //check No Data case
    public void checkNoDataCase() {
        // Visibility depends only on the current size of modelList, so it must be called after
        // each clear or add to keep the list and the empty view in step.
        if (modelList.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A swipe always resets both dates to today and sends an empty search, even if the search box
     * still holds text. When offline, the spinner the gesture started is stopped here.
     */
    @Override
    public void onRefresh() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        todaydate = sdf.format(new Date());
        binding.fromDateTxtView.setText(todaydate);
        binding.toDateTxtView.setText(todaydate);
        if (networkConnectionCheck.isConnected()) {
            trans_history_network_call(todaydate, todaydate, "");
        } else {
            binding.swipeContainer.setRefreshing(false);
        }
    }
}
