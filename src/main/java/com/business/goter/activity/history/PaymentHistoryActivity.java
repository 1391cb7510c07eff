/*
 * Loads payment history rows for the user id stored in preferences and shows them in a
 * swipe-to-refresh list, filtered by a date range and an optional search term. The two date text
 * views on screen hold the current range in "dd MMM yyyy" form; date pickers, the filter dialog
 * and pull-to-refresh write into them, then call trans_history_network_call with their text. That
 * method posts the filter as JSON, and its callbacks refill the shared modelList, rebuild the
 * adapter, stop the refresh spinner and call checkNoDataCase to choose between the list and the
 * empty-state view. Every response or error replaces the previous list contents.
 */
package com.business.goter.activity.history;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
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
import com.business.goter.adapter.PaymentHistoryAdapter;
import com.business.goter.databinding.ActivityPaymentHistoryBinding;
import com.business.goter.model.PaymentHistoryModel;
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
 * Acts as the click listener for its own views and as the refresh listener of the swipe container,
 * so the onClick view ids and onRefresh below are where user actions enter.
 */
public class PaymentHistoryActivity extends AppCompatActivity implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    private ActivityPaymentHistoryBinding binding;
    private PaymentHistoryAdapter adapter;
    /**
     * Backing list shared by the network callbacks, the adapter built on success and
     * checkNoDataCase; its size alone decides whether the list or the empty view is visible.
     */
    List<PaymentHistoryModel> modelList = new ArrayList<>();
    private PrefrenceManager prefrenceManager;
    private NetworkConnectionCheck networkConnectionCheck;
    private ProgressDialog progressDialog;
    /**
     * Read once in init and sent as userId with every request.
     */
    private String user_id;
    /**
     * Holds today's date in the same "dd MMM yyyy" pattern as the date text views, so it can be
     * written into them and sent as a range bound unchanged.
     */
    String todaydate;
    /**
     * year, month, day and mcurrentDate are overwritten by each picker method just before opening
     * its dialog; month is zero-based as Calendar returns it.
     */
    private int year;
    private int month;
    private int day;
    private Calendar mcurrentDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_history);
        init();
    }

    /**
     * Must run after setContentView, because it wires listeners and the RecyclerView through
     * binding. It seeds both date views with today, so the first request covers a single day.
     */
    public void init() {
        Utility.statusBarColor(this);
        progressDialog = new ProgressDialog(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(PaymentHistoryActivity.this);
        user_id = prefrenceManager.fetchUserId();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.backIv.setOnClickListener(this);
        binding.filterIv.setOnClickListener(this);
        // Uses the default locale, so the month abbreviation follows the device language.
        todaydate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        binding.fromDateTxtView.setText(todaydate);
        binding.toDateTxtView.setText(todaydate);
        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // Posted so it runs after the layout is attached, where setRefreshing(true) reliably shows
        // the spinner. Without a connection no request is made here and the spinner stops.
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeContainer.setRefreshing(true);
                if (networkConnectionCheck.isConnected()) {
                    // The empty txn id means the first load applies no search term.
                    trans_history_network_call(todaydate, todaydate, "");
                } else {
                    binding.swipeContainer.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The two date views and their icons each map to the same picker method, so changing the
        // from or to date behaves the same whichever of the pair is tapped.
        switch (view.getId()) {
            case R.id.btn_serach_iv:
                // trim drops surrounding spaces; an empty field sends an empty search term.
                String txnId = binding.searchEdtText.getText().toString().trim();
                // The range comes from the text views rather than fields, so it reflects whatever
                // the last picker, filter or refresh wrote.
                trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), txnId);
                break;
            case R.id.from_date_imgView:
                from_pickDate();
                break;
            case R.id.to_date_txtView:
                to_pickDate();
                break;
            case R.id.from_date_txtView:
                from_pickDate();
                break;
            case R.id.to_date_imgView:
                to_pickDate();
                break;
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.filterIv:
                showFilterDialog();
                break;
        }
    }
    /**
     * Opens a picker set to today and, once a day is chosen, writes it into the from view and
     * reloads the range. The search box is not sent on this path, because the request gets an
     * empty txn id.
     */
    public void from_pickDate() {
        mcurrentDate = Calendar.getInstance();
        year = mcurrentDate.get(Calendar.YEAR);
        month = mcurrentDate.get(Calendar.MONTH);
        day = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int selectedyear, int selectedmonth, int selectedday) {
                binding.fromDateTxtView.setText(formatDate(selectedyear, selectedmonth, selectedday));
                // When offline, the new date is still shown but no request is made and the list
                // keeps its old rows.
                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), "");
                }

            }
        }, year, month, day);
        datePickerDialog.setTitle("Please select date");
        // Caps selection at the current moment, so days after today cannot be picked; earlier days
        // have no lower bound here.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Same flow as from_pickDate but writes the to view; nothing here keeps the to date from being
     * before the from date.
     */
    public void to_pickDate() {
        mcurrentDate = Calendar.getInstance();
        year = mcurrentDate.get(Calendar.YEAR);
        month = mcurrentDate.get(Calendar.MONTH);
        day = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int selectedyear, int selectedmonth, int selectedday) {
                binding.toDateTxtView.setText(formatDate(selectedyear, selectedmonth, selectedday));
                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), "");
                }

            }
        }, year, month, day);
        datePickerDialog.setTitle("Please select date");
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Turns picker values into the display pattern, for example year y, month 0 and day 5 give
     * "05" followed by the first month's abbreviation and y. Monthofyear must be zero-based as
     * DatePicker supplies it.
     */
    private static String formatDate(int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Clearing to epoch first leaves the time fields fixed rather than the current time,
        // because the set call below changes only year, month and day.
        calendar.setTimeInMillis(0);
        calendar.set(year, monthOfYear, dayOfMonth);
        java.util.Date chosenDate = calendar.getTime();

        // No locale is passed, so the default locale picks the month abbreviation, matching the
        // pattern used for todaydate.
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        return dateFormat.format(chosenDate);
    }


    /**
     * Sends one filter request and updates the screen from the answer. It turns the spinner on
     * itself, so every caller gets the same loading state. Fromdate and todate must be in "dd MMM
     * yyyy" form because they are passed to Utility.convertDateFormat2 before sending.
     */
    private void trans_history_network_call(String fromdate, String todate, String txn_id) {
        binding.swipeContainer.setRefreshing(true);
        Map<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        // The same search value is sent under both txnId and number, so a single box can match
        // either a transaction id or a mobile/account number on the server side.
        params.put("txnId", txn_id);
        params.put("number", txn_id);
        params.put("fromDate", Utility.convertDateFormat2(fromdate));
        params.put("toDate", Utility.convertDateFormat2(todate));

        JSONObject jsonObject_params = new JSONObject(params);
        Log.e("payment_history--", "" + jsonObject_params);
        // Passing a non-null JSON body to this JsonObjectRequest constructor makes Volley issue a
        // POST; both listeners run on the main thread, which is why they touch views directly.
        JsonObjectRequest request = new JsonObjectRequest(AppGlobalUrl.payment_history, jsonObject_params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Copies the response into a new JSONObject by reparsing its string form; the
                    // fields below are read from this copy.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    binding.swipeContainer.setRefreshing(false);
                    // The list is cleared once a response arrives. A Volley error clears it
                    // too, and checkNoDataCase then shows the empty view.
                    modelList.clear();
                    Log.d("TAG", "payment_history_response: " + response);
                    // optString gives an empty string when Status is missing, so such a response
                    // takes the else branch just like a non-1 status.
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // An empty data array leaves modelList empty, and checkNoDataCase after
                        // the loop shows the empty view.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            PaymentHistoryModel model = new PaymentHistoryModel();
                            // getString throws on a missing key, so one incomplete row sends the
                            // whole response to the catch block, which empties modelList again.
                            String txnDate = jsonObject1.getString("txnDate");
                            String txnId = jsonObject1.getString("txnId");
                            String type = jsonObject1.getString("type");
                            String amount = jsonObject1.getString("Amount");
                            String pStatus = jsonObject1.getString("PStatus");
                            String Details = jsonObject1.getString("Details");
                            String pMode = jsonObject1.getString("Pmode");
                            model.setTxnDate(txnDate);
                            model.setTxnId(txnId);
                            model.setType(type);
                            model.setAmount(amount);
                            model.setPStatus(pStatus);
                            model.setDetails(Details);
                            model.setPmode(pMode);
                            modelList.add(model);
                            // Called once per row, and again after the loop, so visibility is
                            // correct even if a later row throws.
                            checkNoDataCase();
                        }
                        // A new adapter is built on every success over the same modelList
                        // instance, so the RecyclerView always shows the list just filled.
                        adapter = new PaymentHistoryAdapter(modelList, getApplicationContext());
                        binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        checkNoDataCase();
                    } else {
                        checkNoDataCase();
                        // Shows the server's Message field; if it is missing, optString makes the
                        // toast text empty.
                        Utility.customeToastRedBottom(jsonObject.optString("Message"), getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Clearing here also drops rows added before a parse failure, so a partly read
                    // response never shows a partial list.
                    modelList.clear();
                    binding.swipeContainer.setRefreshing(false);
                    checkNoDataCase();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error the previous rows are dropped as well, and the
                // empty view is shown instead of stale data.
                modelList.clear();
                binding.swipeContainer.setRefreshing(false);
                checkNoDataCase();
            }
        }) {
            @Override
            public String getBodyContentType() {
                // Declares the body as UTF-8 JSON to match the JSONObject body above.
                return "application/json; charset=utf-8";
            }
        };

        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
    /**
     * Visibility rule: one or more rows shows the RecyclerView and hides tvNoData; zero rows does
     * the reverse. It reads only modelList, so callers must clear or fill the list first.
     */
    public void checkNoDataCase() {
        if (modelList.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pull-down always resets the range to today and sends an empty search term, whatever the date
     * views, search box or filter held before.
     */
    @Override
    public void onRefresh() {
        // Recomputed here rather than reused, so a screen left open past midnight refreshes for
        // the new day.
        todaydate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        binding.fromDateTxtView.setText(todaydate);
        binding.toDateTxtView.setText(todaydate);
        if (networkConnectionCheck.isConnected()) {
            trans_history_network_call(todaydate, todaydate, "");
        } else {
            // Stops the spinner that the swipe gesture started, since no request will finish to
            // stop it.
            binding.swipeContainer.setRefreshing(false);
        }
    }

    // ────────────────────────────────────────────────────────────────────────────
    //  FILTER DIALOG
    //  Built in code. Fields: Mobile/Account number, From Date, To Date.
    //  Apply = reload list. Reset = clear number, both dates set to today.
    // ────────────────────────────────────────────────────────────────────────────
    private void showFilterDialog() {
        // The dialog edits local copies: the input and both date labels start from the screen's
        // current values, and only Apply writes them back to the screen and reloads. Close and
        // Reset never start a request.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LinearLayout main = new LinearLayout(this);
        main.setOrientation(LinearLayout.VERTICAL);
        // dp converts to pixels for the current screen density, so the padding stays the same
        // physical size on every device.
        int basicPadding = dp(16);
        main.setPadding(basicPadding, basicPadding, basicPadding, basicPadding);

        LinearLayout header = new LinearLayout(this);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(android.view.Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams hParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        header.setLayoutParams(hParams);
        TextView titleText = new TextView(this);
        // Zero width with weight 1 lets the title take all space the close icon leaves in the
        // header row.
        LinearLayout.LayoutParams tParams = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        titleText.setLayoutParams(tParams);
        titleText.setText("Filter Transactions");
        titleText.setTextColor(android.graphics.Color.parseColor("#101828"));
        titleText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 16);
        titleText.setTypeface(titleText.getTypeface(), Typeface.BOLD);
        ImageView closeBtn = new ImageView(this);
        LinearLayout.LayoutParams cParams = new LinearLayout.LayoutParams(dp(36), dp(36));
        closeBtn.setLayoutParams(cParams);
        closeBtn.setPadding(dp(8), dp(8), dp(8), dp(8));
        closeBtn.setImageResource(R.drawable.ic_close);
        closeBtn.setColorFilter(android.graphics.Color.parseColor("#98A2B3"));
        header.addView(titleText);
        header.addView(closeBtn);
        main.addView(header);

        EditText mobileInput = new EditText(this);
        LinearLayout.LayoutParams mobileParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mobileParams.topMargin = dp(12);
        mobileInput.setLayoutParams(mobileParams);
        mobileInput.setBackgroundResource(R.drawable.edit_text_rounded2);
        mobileInput.setHint("Enter Mobile / Account Number");
        // Phone input type brings up a numeric keypad, in line with the mobile/account number
        // hint.
        mobileInput.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
        mobileInput.setPadding(dp(14), dp(14), dp(14), dp(14));
        mobileInput.setTextColor(android.graphics.Color.parseColor("#101828"));
        mobileInput.setHintTextColor(android.graphics.Color.parseColor("#98A2B3"));
        mobileInput.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 14);
        // Prefills from the screen's search box, so reopening the filter shows the term last
        // applied.
        mobileInput.setText(binding.searchEdtText.getText().toString());
        main.addView(mobileInput);

        LinearLayout datesRow = new LinearLayout(this);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rowParams.topMargin = dp(12);
        datesRow.setLayoutParams(rowParams);
        datesRow.setOrientation(LinearLayout.HORIZONTAL);

        // From Date Column
        LinearLayout fromCol = new LinearLayout(this);
        fromCol.setOrientation(LinearLayout.VERTICAL);
        // From and to columns both use zero width and weight 1, so they split the row equally; the
        // to column's left margin makes the gap.
        fromCol.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView fLbl = new TextView(this);
        fLbl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        fLbl.setText("From");
        fLbl.setTextColor(android.graphics.Color.parseColor("#667085"));
        fLbl.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 12);

        RelativeLayout fBox = new RelativeLayout(this);
        LinearLayout.LayoutParams fBoxParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52));
        fBoxParams.topMargin = dp(6);
        fBox.setLayoutParams(fBoxParams);
        fBox.setBackgroundResource(R.drawable.edit_text_rounded2);
        fBox.setClickable(true);
        fBox.setFocusable(true);

        TextView fDate = new TextView(this);
        RelativeLayout.LayoutParams fDateParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fDateParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // The 40dp end margin keeps long date text from running under the calendar icon placed at
        // the end of the box.
        fDateParams.setMargins(dp(12), 0, dp(40), 0);
        fDate.setLayoutParams(fDateParams);
        // Starts from the screen's current from date, not today, so an earlier filter is kept when
        // the dialog opens again.
        fDate.setText(binding.fromDateTxtView.getText().toString());
        fDate.setTextColor(android.graphics.Color.parseColor("#101828"));
        fDate.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 13);
        fDate.setTypeface(fDate.getTypeface(), Typeface.BOLD);

        ImageView fIcon = new ImageView(this);
        RelativeLayout.LayoutParams fIconParams = new RelativeLayout.LayoutParams(dp(34), dp(34));
        fIconParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        fIconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        fIconParams.setMargins(0, 0, dp(6), 0);
        fIcon.setLayoutParams(fIconParams);
        fIcon.setPadding(dp(6), dp(6), dp(6), dp(6));
        fIcon.setImageResource(R.drawable.ic_date);
        fIcon.setColorFilter(android.graphics.Color.parseColor("#98A2B3"));

        fBox.addView(fDate);
        fBox.addView(fIcon);
        fromCol.addView(fLbl);
        fromCol.addView(fBox);

        // To Date Column
        LinearLayout toCol = new LinearLayout(this);
        LinearLayout.LayoutParams toColParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        toColParams.leftMargin = dp(12);
        toCol.setLayoutParams(toColParams);
        toCol.setOrientation(LinearLayout.VERTICAL);
        TextView tLbl = new TextView(this);
        tLbl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tLbl.setText("To");
        tLbl.setTextColor(android.graphics.Color.parseColor("#667085"));
        tLbl.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 12);

        RelativeLayout tBox = new RelativeLayout(this);
        LinearLayout.LayoutParams tBoxParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52));
        tBoxParams.topMargin = dp(6);
        tBox.setLayoutParams(tBoxParams);
        tBox.setBackgroundResource(R.drawable.edit_text_rounded2);
        tBox.setClickable(true);
        tBox.setFocusable(true);

        TextView tDate = new TextView(this);
        RelativeLayout.LayoutParams tDateParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tDateParams.addRule(RelativeLayout.CENTER_VERTICAL);
        tDateParams.setMargins(dp(12), 0, dp(40), 0);
        tDate.setLayoutParams(tDateParams);
        // Likewise copies the current to date into the dialog.
        tDate.setText(binding.toDateTxtView.getText().toString());
        tDate.setTextColor(android.graphics.Color.parseColor("#101828"));
        tDate.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 13);
        tDate.setTypeface(tDate.getTypeface(), Typeface.BOLD);

        ImageView tIcon = new ImageView(this);
        RelativeLayout.LayoutParams tIconParams = new RelativeLayout.LayoutParams(dp(34), dp(34));
        tIconParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        tIconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        tIconParams.setMargins(0, 0, dp(6), 0);
        tIcon.setLayoutParams(tIconParams);
        tIcon.setPadding(dp(6), dp(6), dp(6), dp(6));
        tIcon.setImageResource(R.drawable.ic_date);
        tIcon.setColorFilter(android.graphics.Color.parseColor("#98A2B3"));

        tBox.addView(tDate);
        tBox.addView(tIcon);
        toCol.addView(tLbl);
        toCol.addView(tBox);

        datesRow.addView(fromCol);
        datesRow.addView(toCol);
        main.addView(datesRow);

        // Buttons Row
        LinearLayout buttonsRow = new LinearLayout(this);
        LinearLayout.LayoutParams btnsRowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        btnsRowParams.topMargin = dp(16);
        buttonsRow.setLayoutParams(btnsRowParams);
        buttonsRow.setOrientation(LinearLayout.HORIZONTAL);

        TextView resetBtn = new TextView(this);
        // Reset and Apply each take half of the row through equal weights, with a 10dp gap on
        // Reset's right.
        LinearLayout.LayoutParams resetBtnParams = new LinearLayout.LayoutParams(0, dp(48), 1f);
        resetBtnParams.rightMargin = dp(10);
        resetBtn.setLayoutParams(resetBtnParams);
        resetBtn.setGravity(android.view.Gravity.CENTER);
        resetBtn.setText("Reset");
        resetBtn.setTextColor(android.graphics.Color.parseColor("#101828"));
        resetBtn.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 14);
        resetBtn.setTypeface(resetBtn.getTypeface(), Typeface.BOLD);
        resetBtn.setBackgroundResource(R.drawable.edit_text_rounded2);

        TextView applyBtn = new TextView(this);
        applyBtn.setLayoutParams(new LinearLayout.LayoutParams(0, dp(48), 1f));
        applyBtn.setGravity(android.view.Gravity.CENTER);
        applyBtn.setText("Apply Filters");
        applyBtn.setTextColor(android.graphics.Color.WHITE);
        applyBtn.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 14);
        applyBtn.setTypeface(applyBtn.getTypeface(), Typeface.BOLD);
        applyBtn.setBackgroundResource(R.drawable.view_more_green);

        buttonsRow.addView(resetBtn);
        buttonsRow.addView(applyBtn);
        main.addView(buttonsRow);

        dialogBuilder.setView(main);
        // The dialog must be created before the listeners below, because close and apply capture
        // it to dismiss.
        AlertDialog dialog = dialogBuilder.create();

        // Box, label and icon share one listener per column, so a tap anywhere on the field opens
        // the same picker.
        View.OnClickListener fromClick = (v) -> pickDateInto(fDate);
        View.OnClickListener toClick = (v) -> pickDateInto(tDate);

        fBox.setOnClickListener(fromClick);
        fDate.setOnClickListener(fromClick);
        fIcon.setOnClickListener(fromClick);

        tBox.setOnClickListener(toClick);
        tDate.setOnClickListener(toClick);
        tIcon.setOnClickListener(toClick);

        closeBtn.setOnClickListener(v -> dialog.dismiss());

        // Resets only the dialog's own fields; the screen and list stay as they were until Apply
        // is pressed.
        resetBtn.setOnClickListener(v -> {
            String today = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
            mobileInput.setText("");
            fDate.setText(today);
            tDate.setText(today);
        });

        applyBtn.setOnClickListener(v -> {
            String mobile = mobileInput.getText().toString().trim();
            // The chosen term is copied back to the screen's search box so a later search button
            // press or filter reopen uses it.
            binding.searchEdtText.setText(mobile);
            binding.fromDateTxtView.setText(fDate.getText().toString());
            binding.toDateTxtView.setText(tDate.getText().toString());

            // When offline the screen values are still updated but no request runs, so the list
            // can show rows for the previous filter.
            if (networkConnectionCheck.isConnected()) {
                trans_history_network_call(
                        binding.fromDateTxtView.getText().toString(),
                        binding.toDateTxtView.getText().toString(),
                        mobile
                );
            }
            // Dismisses in both branches, so Apply always closes the dialog.
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Picker for the filter dialog: it writes the chosen day only into the given label and sends
     * no request, unlike from_pickDate and to_pickDate. It opens on today, not on the label's
     * current date, and caps selection at now.
     */
    private void pickDateInto(TextView target) {
        Calendar cal = Calendar.getInstance();
        int curYear = cal.get(Calendar.YEAR);
        int curMonth = cal.get(Calendar.MONTH);
        int curDay = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(this, (view, y, m, d) -> {
            target.setText(formatDate(y, m, d));
        }, curYear, curMonth, curDay);
        dpd.setTitle("Please select date");
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
        dpd.show();
    }

    /**
     * Converts density-independent pixels to whole pixels for this screen. For example, dp(16) on
     * a density of 2.0 gives 32.0, cast to 32; the cast truncates any fraction.
     */
    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
