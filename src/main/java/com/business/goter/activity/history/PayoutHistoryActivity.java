/*
 * Shows a user's payout transactions for a date range, optionally narrowed by a mobile or account
 * number. The from and to text views on screen hold the current range as "dd MMM yyyy" strings and
 * act as shared state: the pickers, the refresh gesture and the filter dialog write into them, and
 * trans_history_network_call reads them. That method posts a JSON request through VolleySingleton
 * and rebuilds modelList from the reply. After every load or failure, checkNoDataCase decides
 * whether the list or the empty message is shown, and the first load for today starts from init
 * once the swipe container is ready.
 */
package com.business.goter.activity.history;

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
import com.business.goter.adapter.PayoutHistoryAdapter;
import com.business.goter.databinding.ActivityPayoutHistoryBinding;
import com.business.goter.model.PayoutHistoryModel;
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
 * Handles clicks for the header and date controls and also serves as the swipe-to-refresh
 * callback, so both routes end in the same request method.
 */
public class PayoutHistoryActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private ActivityPayoutHistoryBinding binding;
    /**
     * Backing list for the adapter. It is cleared at the start of each response or error and
     * refilled row by row, and its size is what checkNoDataCase tests.
     */
    List<PayoutHistoryModel> modelList = new ArrayList<>();
    private ProgressDialog progressDialog;
    /**
     * Read once in init from stored preferences and sent as userId with every request.
     */
    private String user_id;
    private PayoutHistoryAdapter adapter;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    /**
     * Seeds for the screen's two date pickers only. They are overwritten with the current date
     * each time a picker opens, so they never carry the chosen date.
     */
    private int year, month, day;
    private Calendar mcurrentDate;
    /**
     * Today's date in "dd MMM yyyy", recomputed in init and on every pull-to-refresh, so a screen
     * left open past midnight resets to the new day on the next refresh.
     */
    String todaydate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init reaches every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payout_history);
        init();
    }

    /**
     * Wires the list, click and refresh listeners, sets both date fields to today and starts the
     * first load.
     */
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

        // Same pattern as formatDate, so dates set here and dates picked later have one shape for
        // Utility.convertDateFormat2 to convert before sending.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        todaydate = simpleDateFormat.format(new Date());
        binding.fromDateTxtView.setText(todaydate);
        binding.toDateTxtView.setText(todaydate);
        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_green_dark, android.R.color.holo_orange_dark, android.R.color.holo_blue_dark);
        // Posting defers the first load until the swipe container has been attached and laid out,
        // so the refresh spinner set here is actually drawn.
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeContainer.setRefreshing(true);
                // When offline, the spinner is turned off at once and no request is made, which
                // leaves the list empty.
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
        // Each case maps a view id to its action. Both the text and the icon of a date field open
        // the same picker.
        switch (view.getId()) {

            case R.id.backIv:
                onBackPressed();
                break;

            // Searches with the range currently on screen and sends the trimmed text as both the
            // transaction id and the number.
            case R.id.btn_serach_iv:
                String queryNum = binding.searchEdtText.getText().toString().trim();
                trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), queryNum);
                break;

            case R.id.filterIv:
                showFilterDialog();
                break;


            case R.id.from_date_txtView:
                from_pickDate();
                break;
            case R.id.to_date_txtView:
                to_pickDate();
                break;

            case R.id.from_date_imgView:
                from_pickDate();
                break;

            case R.id.to_date_imgView:
                to_pickDate();
                break;
        }

    }

    /**
     * Opens a picker that starts at today and writes the chosen day into the from field. It then
     * reloads with the current to field and an empty query, so typed search text is not applied to
     * this load.
     */
    public void from_pickDate() {
        //Use the current date as the default date in the date picker
        mcurrentDate = Calendar.getInstance();
        year = mcurrentDate.get(Calendar.YEAR);
        month = mcurrentDate.get(Calendar.MONTH);
        day = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(PayoutHistoryActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        binding.fromDateTxtView.setText(formatDate(year, monthOfYear, dayOfMonth));

                        if (networkConnectionCheck.isConnected()) {
                            trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), "");
                        }
                    }
                }, year, month, day);
        datePickerDialog.setTitle("Please select date");
        // Days after the current moment cannot be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Works like from_pickDate, but for the end of the range: it writes the to field and reloads
     * with an empty query.
     */
    public void to_pickDate() {
        //Use the current date as the default date in the date picker
        mcurrentDate = Calendar.getInstance();
        year = mcurrentDate.get(Calendar.YEAR);
        month = mcurrentDate.get(Calendar.MONTH);
        day = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(PayoutHistoryActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        binding.toDateTxtView.setText(formatDate(year, monthOfYear, dayOfMonth));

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
     * Builds a "dd MMM yyyy" string from picker values. monthOfYear is zero-based as in Calendar,
     * so in an English locale 0 formats as "Jan" and 11 as "Dec". Zeroing the time first means the
     * hours and minutes come from the epoch rather than the current moment, so the result depends
     * only on the three arguments.
     */
    private static String formatDate(int year, int monthOfYear, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(0);
        cal.set(year, monthOfYear, dayOfMonth);
        Date chosenDate = cal.getTime();
        // No locale is passed, so the month abbreviation follows the default format locale, just
        // as the Locale.getDefault() pattern in init does.
        DateFormat df_fmt = new SimpleDateFormat("dd MMM yyyy");
        return df_fmt.format(chosenDate);
    }

    /**
     * Sends one payout-history query and replaces the list with the result. The spinner is turned
     * on here so every caller shows it, and both callbacks turn it off again. An empty queryNum is
     * sent as an empty string for both txnId and number.
     */
    private void trans_history_network_call(String fromDate, String toDate, String queryNum) {
        binding.swipeContainer.setRefreshing(true);
        Map<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        map.put("txnId", queryNum);
        map.put("number", queryNum);
        // Dates are sent as converted by Utility.convertDateFormat2, not in the on-screen "dd MMM
        // yyyy" form.
        map.put("fromDate", Utility.convertDateFormat2(fromDate));
        map.put("toDate", Utility.convertDateFormat2(toDate));


        Log.e("payout_history--", "" + new JSONObject(map));
        JsonObjectRequest request = new JsonObjectRequest(AppGlobalUrl.payout_history, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    binding.swipeContainer.setRefreshing(false);
                    // Cleared before parsing, so rows from an earlier range never mix with this
                    // reply.
                    modelList.clear();
                    Log.d("TAG", "payout_history_response: " + response);
                    // optString gives an empty string when Status is absent, so a reply without it
                    // takes the else branch like any status other than "1".
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        // getJSONArray and every getString below throw if a key is missing. One
                        // bad row stops the loop, and the catch clears the rows already added, so
                        // partial results are not shown.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            PayoutHistoryModel model = new PayoutHistoryModel();
                            String txnDate = obj.getString("txnDate");
                            String txnId = obj.getString("txnId");
                            String amount = obj.getString("Amount");
                            String utrNo = obj.getString("utrNo");
                            String bankName = obj.getString("bankName");
                            String bName = obj.getString("BName");
                            String bNumber = obj.getString("BNumber");
                            String ifsc = obj.getString("Ifsc");
                            String fees = obj.getString("Fees");
                            String pStatus = obj.getString("PStatus");

                            model.setTxnDate(txnDate);
                            model.setTxnId(txnId);
                            model.setAmount(amount);
                            model.setUtrNo(utrNo);
                            model.setBankName(bankName);
                            model.setBName(bName);
                            model.setBNumber(bNumber);
                            model.setIfsc(ifsc);
                            model.setFees(fees);
                            model.setPStatus(pStatus);

                            modelList.add(model);
                            // Runs after each added row, so the view switches to the list once the
                            // first row is in. The call after the loop covers an empty data array,
                            // which leaves the empty message showing.
                            checkNoDataCase();
                        }

                        // A new adapter over the same modelList is set on each successful reply.
                        adapter = new PayoutHistoryAdapter(modelList, getApplicationContext());
                        binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        checkNoDataCase();
                    } else {
                        // modelList was already cleared above, so this shows the empty message,
                        // and the server's Message text appears as a red toast.
                        checkNoDataCase();
                        Utility.customeToastRedBottom(jsonObject.optString("Message"), getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Also reached when a status "1" reply lacks "data" or a row lacks one of the
                    // fields read above.
                    modelList.clear();
                    binding.swipeContainer.setRefreshing(false);
                    checkNoDataCase();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The list is cleared here, so rows from the last successful load do not stay
                // under other dates after a network error.
                modelList.clear();
                // The spinner stops and the empty message shows; unlike a non-"1" status, a
                // network error gets no toast.
                binding.swipeContainer.setRefreshing(false);
                checkNoDataCase();
            }
        }) {
            // Declares the posted map as a JSON body in UTF-8.
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
        // Sets an initial timeout of 0 ms, with Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(
                0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Shows the list when modelList has at least one row and the empty message otherwise. It reads
     * only the list size, so it must run after modelList is updated.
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
     * Pull-to-refresh always goes back to today for both ends with an empty query. It discards a
     * chosen range and search without clearing the search box text.
     */
    @Override
    public void onRefresh() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        todaydate = simpleDateFormat.format(new Date());
        binding.fromDateTxtView.setText(todaydate);
        binding.toDateTxtView.setText(todaydate);
        if (networkConnectionCheck.isConnected()) {
            trans_history_network_call(todaydate, todaydate, "");
        } else {
            // The swipe gesture has already shown the spinner, and with no request to stop it, it
            // is turned off here.
            binding.swipeContainer.setRefreshing(false);
        }
    }

    /**
     * Builds the filter dialog in code. Its number field and date labels start as copies of the
     * screen's current values and are edited in place. Nothing on screen changes and nothing loads
     * until Apply Filters, so closing the dialog discards the edits.
     */
    private void showFilterDialog() {
        AlertDialog.Builder b = new AlertDialog.Builder(PayoutHistoryActivity.this);
        LinearLayout root = new LinearLayout(PayoutHistoryActivity.this);
        root.setOrientation(LinearLayout.VERTICAL);
        // All sizes go through dp, so the dialog keeps the same physical proportions on every
        // screen density.
        int p = dp(16);
        root.setPadding(p, p, p, p);
        // Header
        LinearLayout header = new LinearLayout(PayoutHistoryActivity.this);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        // Width 0 with weight 1 lets the title take the space left by the close icon.
        header.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tvTitle = new TextView(PayoutHistoryActivity.this);
        tvTitle.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tvTitle.setText("Filter Transactions");
        tvTitle.setTextColor(Color.parseColor("#101828"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setTypeface(tvTitle.getTypeface(), Typeface.BOLD);
        ImageView ivClose = new ImageView(PayoutHistoryActivity.this);
        LinearLayout.LayoutParams closeLp = new LinearLayout.LayoutParams(dp(36), dp(36));
        ivClose.setLayoutParams(closeLp);
        ivClose.setPadding(dp(8), dp(8), dp(8), dp(8));
        ivClose.setImageResource(R.drawable.ic_close);
        ivClose.setColorFilter(Color.parseColor("#98A2B3"));
        header.addView(tvTitle);
        header.addView(ivClose);
        root.addView(header);

        // Number EditText
        EditText etNumber = new EditText(PayoutHistoryActivity.this);
        LinearLayout.LayoutParams numLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        numLp.topMargin = dp(12);
        etNumber.setLayoutParams(numLp);
        etNumber.setBackgroundResource(R.drawable.edit_text_rounded2);
        etNumber.setHint("Enter Mobile / Account Number");
        // The phone input type brings up a dial-style keypad, which suits both mobile and account
        // numbers.
        etNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        etNumber.setPadding(dp(14), dp(14), dp(14), dp(14));
        etNumber.setTextColor(Color.parseColor("#101828"));
        etNumber.setHintTextColor(Color.parseColor("#98A2B3"));
        etNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etNumber.setText(binding.searchEdtText.getText().toString());
        root.addView(etNumber);

        // Date Row
        LinearLayout dateRow = new LinearLayout(PayoutHistoryActivity.this);
        LinearLayout.LayoutParams dateRowLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dateRowLp.topMargin = dp(12);
        dateRow.setLayoutParams(dateRowLp);
        dateRow.setOrientation(LinearLayout.HORIZONTAL);
        // From column
        LinearLayout fromCol = new LinearLayout(PayoutHistoryActivity.this);
        fromCol.setOrientation(LinearLayout.VERTICAL);
        // Width 0 with weight 1 in both columns splits the row into equal halves; the to column's
        // 12 dp left margin is the gap between them.
        fromCol.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView tvFromLabel = new TextView(PayoutHistoryActivity.this);
        tvFromLabel.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvFromLabel.setText("From");
        tvFromLabel.setTextColor(Color.parseColor("#667085"));
        tvFromLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        RelativeLayout fromBox = new RelativeLayout(PayoutHistoryActivity.this);
        LinearLayout.LayoutParams fromBoxLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52));
        fromBoxLp.topMargin = dp(6);
        fromBox.setLayoutParams(fromBoxLp);
        fromBox.setBackgroundResource(R.drawable.edit_text_rounded2);
        // Clickable and focusable let the whole box react to taps and keyboard focus, not only its
        // text or icon.
        fromBox.setClickable(true);
        fromBox.setFocusable(true);
        TextView tvFrom = new TextView(PayoutHistoryActivity.this);
        RelativeLayout.LayoutParams tvFromLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvFromLp.addRule(RelativeLayout.CENTER_VERTICAL);
        // The 40 dp end margin keeps the date text clear of the icon, which is 34 dp wide plus a 6
        // dp margin from the box edge.
        tvFromLp.setMargins(dp(12), 0, dp(40), 0);
        tvFrom.setLayoutParams(tvFromLp);
        tvFrom.setText(binding.fromDateTxtView.getText().toString());
        tvFrom.setTextColor(Color.parseColor("#101828"));
        tvFrom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvFrom.setTypeface(tvFrom.getTypeface(), Typeface.BOLD);
        ImageView ivFromDate = new ImageView(PayoutHistoryActivity.this);
        RelativeLayout.LayoutParams fromIvLp = new RelativeLayout.LayoutParams(dp(34), dp(34));
        // Pinned to the box's end edge and centred vertically, in line with the centred date text.
        fromIvLp.addRule(RelativeLayout.ALIGN_PARENT_END);
        fromIvLp.addRule(RelativeLayout.CENTER_VERTICAL);
        fromIvLp.setMargins(0, 0, dp(6), 0);
        ivFromDate.setLayoutParams(fromIvLp);
        ivFromDate.setPadding(dp(6), dp(6), dp(6), dp(6));
        ivFromDate.setImageResource(R.drawable.ic_date);
        ivFromDate.setColorFilter(Color.parseColor("#98A2B3"));
        fromBox.addView(tvFrom);
        fromBox.addView(ivFromDate);
        fromCol.addView(tvFromLabel);
        fromCol.addView(fromBox);
        // To column
        LinearLayout toCol = new LinearLayout(PayoutHistoryActivity.this);
        LinearLayout.LayoutParams toColLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        toColLp.leftMargin = dp(12);
        toCol.setLayoutParams(toColLp);
        toCol.setOrientation(LinearLayout.VERTICAL);
        TextView tvToLabel = new TextView(PayoutHistoryActivity.this);
        tvToLabel.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvToLabel.setText("To");
        tvToLabel.setTextColor(Color.parseColor("#667085"));
        tvToLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        RelativeLayout toBox = new RelativeLayout(PayoutHistoryActivity.this);
        LinearLayout.LayoutParams toBoxLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52));
        toBoxLp.topMargin = dp(6);
        toBox.setLayoutParams(toBoxLp);
        toBox.setBackgroundResource(R.drawable.edit_text_rounded2);
        toBox.setClickable(true);
        toBox.setFocusable(true);
        TextView tvTo = new TextView(PayoutHistoryActivity.this);
        RelativeLayout.LayoutParams tvToLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvToLp.addRule(RelativeLayout.CENTER_VERTICAL);
        // Uses the same 40 dp end margin as the from text, for the same 34 + 6 dp icon.
        tvToLp.setMargins(dp(12), 0, dp(40), 0);
        tvTo.setLayoutParams(tvToLp);
        tvTo.setText(binding.toDateTxtView.getText().toString());
        tvTo.setTextColor(Color.parseColor("#101828"));
        tvTo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvTo.setTypeface(tvTo.getTypeface(), Typeface.BOLD);
        ImageView ivToDate = new ImageView(PayoutHistoryActivity.this);
        RelativeLayout.LayoutParams toIvLp = new RelativeLayout.LayoutParams(dp(34), dp(34));
        toIvLp.addRule(RelativeLayout.ALIGN_PARENT_END);
        toIvLp.addRule(RelativeLayout.CENTER_VERTICAL);
        toIvLp.setMargins(0, 0, dp(6), 0);
        ivToDate.setLayoutParams(toIvLp);
        ivToDate.setPadding(dp(6), dp(6), dp(6), dp(6));
        ivToDate.setImageResource(R.drawable.ic_date);
        ivToDate.setColorFilter(Color.parseColor("#98A2B3"));
        toBox.addView(tvTo);
        toBox.addView(ivToDate);
        toCol.addView(tvToLabel);
        toCol.addView(toBox);

        dateRow.addView(fromCol);
        dateRow.addView(toCol);
        root.addView(dateRow);

        // Bottom buttons
        LinearLayout btnRow = new LinearLayout(PayoutHistoryActivity.this);
        LinearLayout.LayoutParams btnRowLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        btnRowLp.topMargin = dp(16);
        btnRow.setLayoutParams(btnRowLp);
        btnRow.setOrientation(LinearLayout.HORIZONTAL);
        // Reset
        TextView tvReset = new TextView(PayoutHistoryActivity.this);
        // Reset and Apply each take half the row, less the 10 dp gap on Reset's right.
        LinearLayout.LayoutParams resetLp = new LinearLayout.LayoutParams(0, dp(48), 1);
        resetLp.rightMargin = dp(10);
        tvReset.setLayoutParams(resetLp);
        tvReset.setGravity(Gravity.CENTER);
        tvReset.setText("Reset");
        tvReset.setTextColor(Color.parseColor("#101828"));
        tvReset.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvReset.setTypeface(tvReset.getTypeface(), Typeface.BOLD);
        tvReset.setBackgroundResource(R.drawable.edit_text_rounded2);
        // Apply
        TextView tvApply = new TextView(PayoutHistoryActivity.this);
        tvApply.setLayoutParams(new LinearLayout.LayoutParams(0, dp(48), 1));
        tvApply.setGravity(Gravity.CENTER);
        tvApply.setText("Apply Filters");
        tvApply.setTextColor(Color.WHITE);
        tvApply.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvApply.setTypeface(tvApply.getTypeface(), Typeface.BOLD);
        tvApply.setBackgroundResource(R.drawable.view_more_green);

        btnRow.addView(tvReset);
        btnRow.addView(tvApply);
        root.addView(btnRow);

        b.setView(root);
        // The dialog is created before the listeners so the close and apply lambdas can capture
        // it.
        AlertDialog dialog = b.create();
        // These two listeners write only into the dialog's own labels, never into the screen
        // fields.
        View.OnClickListener openPicker = v -> pickDateInto(tvFrom);

        View.OnClickListener openPickerTo = v -> pickDateInto(tvTo);

        // The same listener is set on the box, its text and its icon, so a tap on any of them
        // opens the picker.
        fromBox.setOnClickListener(openPicker);
        tvFrom.setOnClickListener(openPicker);
        ivFromDate.setOnClickListener(openPicker);
        toBox.setOnClickListener(openPickerTo);
        tvTo.setOnClickListener(openPickerTo);
        ivToDate.setOnClickListener(openPickerTo);

        ivClose.setOnClickListener(x -> dialog.dismiss());
        // Reset returns only the dialog's fields to today and an empty number. It neither closes
        // the dialog nor loads anything.
        tvReset.setOnClickListener(x -> {
            String now = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
            etNumber.setText("");
            tvFrom.setText(now);
            tvTo.setText(now);
        });
        // Apply copies the trimmed number and both dates onto the screen before loading, so later
        // searches and date pickers start from the applied range.
        tvApply.setOnClickListener(x -> {
            String q = etNumber.getText().toString().trim();
            binding.searchEdtText.setText(q);
            binding.fromDateTxtView.setText(tvFrom.getText().toString());
            binding.toDateTxtView.setText(tvTo.getText().toString());
            // When offline, the screen fields are still updated but no request runs, so the list
            // keeps its previous rows until the next load.
            if (networkConnectionCheck.isConnected()) {
                trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), q);
            }
            // Dismissed whether or not a request was started.
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Reusable date picker for any target TextView
     */
    private void pickDateInto(TextView tv) {
        // Starts at today rather than at the date already in tv. The callback only sets the text
        // and triggers no load.
        Calendar c = Calendar.getInstance();
        DatePickerDialog dpd = new DatePickerDialog(PayoutHistoryActivity.this,
                (view, y, m, d) -> {
                    tv.setText(formatDate(y, m, d));
                },
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dpd.setTitle("Please select date");
        // Same cap as the screen's own pickers: no date after now.
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
        dpd.show();
    }

    /**
     * Converts density-independent pixels to whole pixels. The cast truncates, so at density 1.5,
     * dp(36) is 54 and dp(7) is 10 rather than 10.5.
     */
    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }


}
