/*
 * Shows the signed-in user's balance history for a date range, with optional search text, loaded
 * from a server and listed in a RecyclerView. init puts today's date in both date views and posts
 * the first load. The date pickers, the filter dialog, swipe-to-refresh and the search button all
 * end in trans_history_network_call. That call reads the range from the two date text views, which
 * hold "dd MMM yyyy" strings and act as the shared state for the current range. Each response
 * refills modelList and installs a new adapter over it, then checkNoDataCase switches between the
 * list and the no-data text.
 */
package com.business.goter.activity.history;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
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
import com.business.goter.adapter.BalanceHistoryAdapter;
import com.business.goter.databinding.ActivityBalanceHistoryBinding;
import com.business.goter.model.BalanceHistoryModel;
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
 * Serves as its own click listener for the header icons and as the refresh listener for the swipe
 * container, so onClick and onRefresh are the entry points for user-driven reloads.
 */
public class BalanceHistoryActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private ActivityBalanceHistoryBinding binding;
    private BalanceHistoryAdapter adapter;
    private String user_id;
    /**
     * The one list behind the adapter. A response clears it before parsing, and a failed request
     * clears it too, so it only ever holds the rows of the latest request.
     */
    List<BalanceHistoryModel> modelList = new ArrayList<>();
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;

    private ProgressDialog progressDialog;
    /**
     * Overwritten with today's date each time a from/to picker opens, so the picker always starts
     * on today rather than on the last chosen date.
     */
    private int day, month, year;
    private Calendar currentDate;
    /**
     * The date string for today in display format, used as both ends of the range for the first
     * load and for every refresh.
     */
    String todaydate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before init runs, because init reads and configures views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance_history);
        init();
    }

    public void init() {
        Utility.statusBarColor(BalanceHistoryActivity.this);
        progressDialog = new ProgressDialog(BalanceHistoryActivity.this);
        networkConnectionCheck = new NetworkConnectionCheck(BalanceHistoryActivity.this);
        prefrenceManager = new PrefrenceManager(BalanceHistoryActivity.this);
        // Read once here; every request sends this same id, so a change of user needs a new
        // activity.
        user_id = prefrenceManager.fetchUserId();

        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(llm);
        // setHasFixedSize tells the RecyclerView that adapter changes don't alter its own size,
        // which lets it skip relayout on updates.
        binding.recyclerView.setHasFixedSize(true);

        binding.backIv.setOnClickListener(this);
        binding.filterIv.setOnClickListener(this);
        // Pattern gives a two-digit day, a short month name in the default locale and a four-digit
        // year; the pickers and the filter dialog write the same pattern, so every date view holds
        // one format.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

        String date = sdf.format(new Date());
        binding.fromDateTxtView.setText(date);
        binding.toDateTxtView.setText(date);
        // Read back from the view just set, so todaydate equals the displayed text character for
        // character.
        todaydate = binding.fromDateTxtView.getText().toString();


        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_green_dark, android.R.color.holo_orange_dark, android.R.color.holo_blue_dark);
        // The first load is posted to the view's message queue rather than run inline.
        // setRefreshing(true) then takes effect once the layout is in place, and the spinner shows
        // during the first request.
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeContainer.setRefreshing(true);
                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(todaydate, todaydate, "");
                } else {
                    // Offline at start: the spinner stops and no request is made. checkNoDataCase
                    // is not called here, so the list and no-data views keep their layout
                    // defaults.
                    binding.swipeContainer.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Both the text view and the icon of each date field
        // open the same picker, so either one can be tapped.
        switch (v.getId()) {
            case R.id.from_date_txtView:
                from_pickDate();
                break;
            case R.id.from_date_imgView:
                from_pickDate();
                break;
            case R.id.to_date_txtView:
                to_pickDate();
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
            case R.id.btn_serach_iv:
                // The search uses whatever range is currently shown, plus the trimmed text. Blank
                // text is sent as an empty string, which is the same value the date-only loads
                // send.
                String serach_txt = binding.searchEdtText.getText().toString().trim();
                trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), serach_txt);
                break;
        }
    }

    public void from_pickDate() {
        // A fresh Calendar gives the current date each time, and it seeds the picker's starting
        // day.
        currentDate = Calendar.getInstance();
        year = currentDate.get(Calendar.YEAR);
        month = currentDate.get(Calendar.MONTH);
        day = currentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                // The text view is updated before the load, because trans_history_network_call
                // takes both ends of the range from the views. When offline the new date still
                // shows, but nothing is fetched until the next load.
                binding.fromDateTxtView.setText(formatDate(selectedYear, selectedMonth, selectedDay));
                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), "");

                }

            }
        }, year, month, day);
        datePickerDialog.setTitle("Please select date");
        // The max date is the current time, so no day after today can be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    public void to_pickDate() {
        currentDate = Calendar.getInstance();
        year = currentDate.get(Calendar.YEAR);
        month = currentDate.get(Calendar.MONTH);
        day = currentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                // Mirror of the from-date picker: only the to-date view changes, and the reload
                // reads both views.
                binding.toDateTxtView.setText(formatDate(selectedYear, selectedMonth, selectedDay));
                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), "");

                }
            }
        }, year, month, day);
        datePickerDialog.setTitle("Please select date");
        // Same upper bound as the from-date picker: days after today stay disabled.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @SuppressLint("SimpleDateFormat")
    private static String formatDate(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(0);
        cal.set(year, month, day);
        Date chosenDate = cal.getTime();
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        return dateFormat.format(chosenDate);
    }

    /**
     * Builds the JSON body and queues the request. Both callbacks stop the spinner and refresh the
     * empty-state views.
     */
    private void trans_history_network_call(String frm_date, String to_date, String txtSearch) {
        // The spinner is switched on for every caller, including the search and filter paths that
        // did not start it themselves.
        binding.swipeContainer.setRefreshing(true);

        Map<String, String> body = new HashMap<>();
        body.put("userId", user_id);
        // The same search text goes into both txnId and number, so the server receives one term
        // under both keys.
        body.put("txnId", txtSearch);
        body.put("number", txtSearch);
        // The range is stored in display format and converted here only for the request body, so
        // the views never hold the converted form.
        body.put("fromDate", Utility.convertDateFormat2(frm_date));
        body.put("toDate", Utility.convertDateFormat2(to_date));

        Log.e("balance_history--", "" + new JSONObject(body));


        // Volley's JsonObjectRequest sends a POST when a body object is passed, as it is here.
        JsonObjectRequest request = new JsonObjectRequest(AppGlobalUrl.balance_history, new JSONObject(body), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {

                    // Parses the response's string form into a separate JSONObject, which is read
                    // from here on.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));

                    binding.swipeContainer.setRefreshing(false);
                    // Cleared before the status check, so a status other than "1" also leaves the
                    // list empty.
                    modelList.clear();
                    Log.d("TAG", "balance_history_response: " + response);
                    // optString returns an empty string for a missing Status, which fails this
                    // compare and falls to the else branch.
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {

                        // getJSONArray and each getString throw if a key is missing, which jumps
                        // to the catch. The catch empties modelList again.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobject = jsonArray.getJSONObject(i);
                            BalanceHistoryModel model = new BalanceHistoryModel();
                            String txnDate = jsonobject.getString("txnDate");
                            String txnId = jsonobject.getString("txnId");
                            String type = jsonobject.getString("type");
                            String Amount = jsonobject.getString("Amount");
                            String openBal = jsonobject.getString("openBal");
                            String closeBal = jsonobject.getString("closeBal");
                            String details = jsonobject.getString("details");

                            model.setTxnDate(txnDate);
                            model.setTxnId(txnId);
                            model.setType(type);
                            model.setAmount(Amount);
                            model.setOpenBal(openBal);
                            model.setCloseBal(closeBal);
                            model.setDetails(details);
                            modelList.add(model);
                            // Runs after each row is added. Once the first row is in, the list
                            // becomes visible and the no-data text is hidden.
                            checkNoDataCase();
                        }

                        // Each successful response gets a new adapter over the same modelList
                        // instance, so the rows shown are those just parsed.
                        adapter = new BalanceHistoryAdapter(modelList, getApplicationContext());
                        binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // This call also covers a "data" array with zero entries: the loop never
                        // ran, the list is empty and the no-data text is shown.
                        checkNoDataCase();

                    } else {
                        // The list was cleared above, so this shows the no-data text before the
                        // server's Message appears as a toast.
                        checkNoDataCase();
                        Utility.customeToastRedBottom(jsonObject.optString("Message"), getApplicationContext());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Rows parsed before the failure are dropped, so a half-read response never
                    // shows as a partial list.
                    modelList.clear();
                    binding.swipeContainer.setRefreshing(false);
                    checkNoDataCase();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The list is cleared on a network error, so no rows from another range stay
                // under the dates shown.
                modelList.clear();
                binding.swipeContainer.setRefreshing(false);
                checkNoDataCase();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
        // The arguments are the initial timeout in milliseconds, the retry count and the backoff
        // multiplier. The last two keep Volley's defaults.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * The only place that toggles the list against the no-data text. Call it after any change to
     * modelList, or the views can show a stale state.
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

    @Override
    public void onRefresh() {
        // A refresh always returns to a today-only range, whatever range was picked before.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

        todaydate = sdf.format(new Date());
        binding.fromDateTxtView.setText(todaydate);
        binding.toDateTxtView.setText(todaydate);
        if (networkConnectionCheck.isConnected()) {
            // The refresh sends an empty search term, though searchEdtText keeps its text on
            // screen.
            trans_history_network_call(todaydate, todaydate, "");

        } else {
            // Offline: the spinner that the swipe gesture started is stopped, and the current rows
            // stay as they were.
            binding.swipeContainer.setRefreshing(false);
        }
    }

    /**
     * Builds the filter dialog in code. The search and date fields start from the activity's
     * current values and are edited locally. Only Apply copies them back to the activity's views
     * and reloads; Close and dismissing the dialog discard the edits.
     */
    private void showFilterDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(BalanceHistoryActivity.this);

        LinearLayout layout = new LinearLayout(BalanceHistoryActivity.this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // dp converts to pixels, so padding is the same physical size on screens of any density.
        int pad = dp(16);
        layout.setPadding(pad, pad, pad, pad);

        LinearLayout headerRow = new LinearLayout(BalanceHistoryActivity.this);
        headerRow.setOrientation(LinearLayout.HORIZONTAL);
        headerRow.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        headerRow.setLayoutParams(headerParams);

        TextView title = new TextView(BalanceHistoryActivity.this);
        // Width 0 with weight 1 makes the title take all the width the close icon leaves, so the
        // icon sits at the row's end.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
        );
        title.setLayoutParams(titleParams);
        title.setText("Filter Transactions");
        title.setTextColor(Color.parseColor("#101828"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTypeface(title.getTypeface(), Typeface.BOLD);

        ImageView closeBtn = new ImageView(BalanceHistoryActivity.this);
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(dp(36), dp(36));
        closeBtn.setLayoutParams(closeParams);
        closeBtn.setPadding(dp(8), dp(8), dp(8), dp(8));
        closeBtn.setImageResource(R.drawable.ic_close);
        closeBtn.setColorFilter(Color.parseColor("#98A2B3"));

        headerRow.addView(title);
        headerRow.addView(closeBtn);
        layout.addView(headerRow);

        final EditText numberEt = new EditText(BalanceHistoryActivity.this);
        LinearLayout.LayoutParams numberParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        numberParams.topMargin = dp(12);
        numberEt.setLayoutParams(numberParams);
        numberEt.setBackgroundResource(R.drawable.edit_text_rounded2);
        numberEt.setHint("Enter Transactions Id");
        // Phone input type brings up a numeric keypad that also allows phone symbols.
        numberEt.setInputType(InputType.TYPE_CLASS_PHONE);
        numberEt.setPadding(dp(14), dp(14), dp(14), dp(14));
        numberEt.setTextColor(Color.parseColor("#101828"));
        numberEt.setHintTextColor(Color.parseColor("#98A2B3"));
        numberEt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Prefilled from the activity's search text, so reopening the dialog shows the last
        // applied term.
        numberEt.setText(binding.searchEdtText.getText().toString());
        layout.addView(numberEt);

        LinearLayout dateRow = new LinearLayout(BalanceHistoryActivity.this);
        LinearLayout.LayoutParams dateRowParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        dateRowParams.topMargin = dp(12);
        dateRow.setLayoutParams(dateRowParams);
        dateRow.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout fromCol = new LinearLayout(BalanceHistoryActivity.this);
        fromCol.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams fromColParams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
        );
        fromCol.setLayoutParams(fromColParams);

        TextView fromLabel = new TextView(BalanceHistoryActivity.this);
        fromLabel.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        fromLabel.setText("From");
        fromLabel.setTextColor(Color.parseColor("#667085"));
        fromLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        RelativeLayout fromBox = new RelativeLayout(BalanceHistoryActivity.this);
        LinearLayout.LayoutParams fromBoxParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dp(52)
        );
        fromBoxParams.topMargin = dp(6);
        fromBox.setLayoutParams(fromBoxParams);
        fromBox.setBackgroundResource(R.drawable.edit_text_rounded2);
        fromBox.setClickable(true);
        fromBox.setFocusable(true);

        final TextView fromTv = new TextView(BalanceHistoryActivity.this);
        RelativeLayout.LayoutParams fromTvParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        fromTvParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // The 40dp end margin equals the 34dp icon plus its 6dp end margin (34 + 6 = 40), so long
        // date text stops before it reaches the calendar icon.
        fromTvParams.setMargins(dp(12), 0, dp(40), 0);
        fromTv.setLayoutParams(fromTvParams);
        // Starts from the activity's current from date, not from today.
        fromTv.setText(binding.fromDateTxtView.getText().toString());
        fromTv.setTextColor(Color.parseColor("#101828"));
        fromTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        fromTv.setTypeface(fromTv.getTypeface(), Typeface.BOLD);

        ImageView fromIcon = new ImageView(BalanceHistoryActivity.this);
        RelativeLayout.LayoutParams fromIconParams = new RelativeLayout.LayoutParams(dp(34), dp(34));
        fromIconParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        fromIconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        fromIconParams.setMargins(0, 0, dp(6), 0);
        fromIcon.setLayoutParams(fromIconParams);
        fromIcon.setPadding(dp(6), dp(6), dp(6), dp(6));
        fromIcon.setImageResource(R.drawable.ic_date);
        fromIcon.setColorFilter(Color.parseColor("#98A2B3"));

        fromBox.addView(fromTv);
        fromBox.addView(fromIcon);

        fromCol.addView(fromLabel);
        fromCol.addView(fromBox);

        LinearLayout toCol = new LinearLayout(BalanceHistoryActivity.this);
        // Width 0 and weight 1 on both columns split the row in half; the 12dp left margin below
        // is the gap between them.
        LinearLayout.LayoutParams toColParams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
        );
        toColParams.leftMargin = dp(12);
        toCol.setLayoutParams(toColParams);
        toCol.setOrientation(LinearLayout.VERTICAL);

        TextView toLabel = new TextView(BalanceHistoryActivity.this);
        toLabel.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        toLabel.setText("To");
        toLabel.setTextColor(Color.parseColor("#667085"));
        toLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        RelativeLayout toBox = new RelativeLayout(BalanceHistoryActivity.this);
        LinearLayout.LayoutParams toBoxParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dp(52)
        );
        toBoxParams.topMargin = dp(6);
        toBox.setLayoutParams(toBoxParams);
        toBox.setBackgroundResource(R.drawable.edit_text_rounded2);
        toBox.setClickable(true);
        toBox.setFocusable(true);

        final TextView toTv = new TextView(BalanceHistoryActivity.this);
        RelativeLayout.LayoutParams toTvParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        toTvParams.addRule(RelativeLayout.CENTER_VERTICAL);
        toTvParams.setMargins(dp(12), 0, dp(40), 0);
        toTv.setLayoutParams(toTvParams);
        // Starts from the activity's current to date.
        toTv.setText(binding.toDateTxtView.getText().toString());
        toTv.setTextColor(Color.parseColor("#101828"));
        toTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        toTv.setTypeface(toTv.getTypeface(), Typeface.BOLD);

        ImageView toIcon = new ImageView(BalanceHistoryActivity.this);
        RelativeLayout.LayoutParams toIconParams = new RelativeLayout.LayoutParams(dp(34), dp(34));
        toIconParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        toIconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        toIconParams.setMargins(0, 0, dp(6), 0);
        toIcon.setLayoutParams(toIconParams);
        toIcon.setPadding(dp(6), dp(6), dp(6), dp(6));
        toIcon.setImageResource(R.drawable.ic_date);
        toIcon.setColorFilter(Color.parseColor("#98A2B3"));

        toBox.addView(toTv);
        toBox.addView(toIcon);

        toCol.addView(toLabel);
        toCol.addView(toBox);

        dateRow.addView(fromCol);
        dateRow.addView(toCol);
        layout.addView(dateRow);

        LinearLayout actionRow = new LinearLayout(BalanceHistoryActivity.this);
        LinearLayout.LayoutParams actionRowParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        actionRowParams.topMargin = dp(16);
        actionRow.setLayoutParams(actionRowParams);
        actionRow.setOrientation(LinearLayout.HORIZONTAL);

        TextView resetBtn = new TextView(BalanceHistoryActivity.this);
        // Reset and Apply each have weight 1, so they share the row equally after Reset's 10dp
        // right margin.
        LinearLayout.LayoutParams resetParams = new LinearLayout.LayoutParams(
                0,
                dp(48),
                1f
        );
        resetParams.rightMargin = dp(10);
        resetBtn.setLayoutParams(resetParams);
        resetBtn.setGravity(Gravity.CENTER);
        resetBtn.setText("Reset");
        resetBtn.setTextColor(Color.parseColor("#101828"));
        resetBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        resetBtn.setTypeface(resetBtn.getTypeface(), Typeface.BOLD);
        resetBtn.setBackgroundResource(R.drawable.edit_text_rounded2);

        TextView applyBtn = new TextView(BalanceHistoryActivity.this);
        LinearLayout.LayoutParams applyParams = new LinearLayout.LayoutParams(
                0,
                dp(48),
                1f
        );
        applyBtn.setLayoutParams(applyParams);
        applyBtn.setGravity(Gravity.CENTER);
        applyBtn.setText("Apply Filters");
        applyBtn.setTextColor(Color.WHITE);
        applyBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        applyBtn.setTypeface(applyBtn.getTypeface(), Typeface.BOLD);
        applyBtn.setBackgroundResource(R.drawable.view_more_green);

        actionRow.addView(resetBtn);
        actionRow.addView(applyBtn);
        layout.addView(actionRow);

        builder.setView(layout);

        // The dialog is created before the listeners are attached, so the close and apply handlers
        // can capture it to dismiss it.
        final AlertDialog dialog = builder.create();

        View.OnClickListener openFromPicker = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDateInto(fromTv);
            }
        };

        View.OnClickListener openToPicker = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDateInto(toTv);
            }
        };

        // The box, its text and its icon all open the same picker, so a tap anywhere on the field
        // works.
        fromBox.setOnClickListener(openFromPicker);
        fromTv.setOnClickListener(openFromPicker);
        fromIcon.setOnClickListener(openFromPicker);

        toBox.setOnClickListener(openToPicker);
        toTv.setOnClickListener(openToPicker);
        toIcon.setOnClickListener(openToPicker);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Reset changes only the dialog's fields. The activity's views and the list stay unchanged
        // until Apply is pressed.
        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                // This local todaydate hides the field of the same name, so a reset leaves the
                // activity's field unchanged.
                String todaydate = sdf.format(new Date());
                numberEt.setText("");
                fromTv.setText(todaydate);
                toTv.setText(todaydate);
            }
        });

        applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = numberEt.getText().toString().trim();
                // The dialog values are copied into the activity's views first, and the request
                // reads the range back from them. Later loads from the pickers or the search
                // button therefore use the applied range.
                binding.searchEdtText.setText(number);
                binding.fromDateTxtView.setText(fromTv.getText().toString());
                binding.toDateTxtView.setText(toTv.getText().toString());

                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(
                            binding.fromDateTxtView.getText().toString(),
                            binding.toDateTxtView.getText().toString(),
                            number
                    );
                }

                // The dialog closes even when offline. The applied values then show on the
                // activity's views, but no new data is fetched.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Opens a picker that starts on today, with days after today disabled. It writes the chosen
     * date into the given dialog field only and starts no request.
     */
    private void pickDateInto(final TextView dateTextView) {
        Calendar c = Calendar.getInstance();
        int y = c.get(Calendar.YEAR);
        int m = c.get(Calendar.MONTH);
        int d = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                dateTextView.setText(formatDate(selectedYear, selectedMonth, selectedDay));
            }
        }, y, m, d);
        datePickerDialog.setTitle("Please select date");
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    // Converts a dp value to pixels.
    private int dp(int value) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                getResources().getDisplayMetrics()
        );
    }

}
