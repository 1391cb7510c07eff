/*
 * Fetches the stored user's transfer history for a date range, optionally narrowed by a number,
 * and lists it in a pull-to-refresh RecyclerView. init sets both date labels to today and posts
 * the first load. Later loads come from the swipe gesture, the two date pickers, the search case
 * of onClick and the filter dialog's Apply button, and each of them goes through
 * trans_history_network_call. That method posts the user id, number and dates as JSON through
 * Volley, rebuilds modelList from the reply and hands it to a new ImpsHistoryAdapter. The date
 * labels on screen act as shared state: the pickers, search and Apply read them back as the range
 * to send, and checkNoDataCase chooses between the list and the no-data text from modelList's
 * size.
 */
package com.business.goter.activity.history;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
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
import com.business.goter.adapter.ImpsHistoryAdapter;
import com.business.goter.databinding.ActivityImpsHistoryBinding;
import com.business.goter.model.ImpsHistoryModel;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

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
 * Acts as its own click and refresh listener: onClick dispatches by view id and onRefresh handles
 * the swipe gesture, so init registers this object for both.
 */
public class ImpsHistoryActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Turns picker values into the same "dd MMM yyyy" text the date labels hold. The month is
     * zero-based, as DatePicker delivers it, so (year, 0, 5) gives "05 Jan" plus the year in an
     * English default locale. Resetting to the epoch first replaces the current time of day, which
     * leaves the formatted day unchanged.
     */
    private static String formatDate(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(0);
        cal.set(year, month, day);
        Date chosenDate = cal.getTime();
        return new SimpleDateFormat("dd MMM yyyy").format(chosenDate);
    }
    /**
     * Set in onCreate before init runs; every method here reaches its views through it, so none of
     * them may run before onCreate.
     */
    private ActivityImpsHistoryBinding binding;
    private ProgressDialog progressDialog;

    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    private String user_id;
    /**
     * Replaced with a new instance on each Status "1" reply. A failed or rejected reply leaves the
     * previous instance attached and relies on checkNoDataCase hiding the list.
     */
    private ImpsHistoryAdapter adapter;
    /**
     * Shared by the parser, the adapter and checkNoDataCase. It is cleared on every successful
     * response and emptied on a network error or a bad row.
     */
    List<ImpsHistoryModel> modelList = new ArrayList<>();
    /**
     * Today's date as "dd MMM yyyy" in the default locale; init and onRefresh write it and send it
     * as both ends of the range on those loads.
     */
    String todaydate;
    /**
     * Only seed the pickers' starting day. The onDateSet callbacks declare parameters with the
     * same names, so inside them these fields are shadowed and never updated.
     */
    private int year, day, month;
    private Calendar currentDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, which reads views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_imps_history);
        init();
    }

    /**
     * Runs once from onCreate. The user id is read only here, so every later request sends this
     * value; the method then wires the list and listeners, shows today in both labels and
     * schedules the first load.
     */
    public void init() {
        Utility.statusBarColor(this);
        progressDialog = new ProgressDialog(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        user_id = prefrenceManager.fetchUserId();

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Declares that the RecyclerView's own size does not depend on the adapter's contents, so
        // content changes do not force it to remeasure itself.
        binding.recyclerView.setHasFixedSize(true);

        binding.backIv.setOnClickListener(this);
        binding.filterIv.setOnClickListener(this);

        // Both labels start at today, so the first load covers a single day; the labels are also
        // the range that later searches and picker changes read back.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        todaydate = sdf.format(new Date());
        binding.fromDateTxtView.setText(todaydate);
        binding.toDateTxtView.setText(todaydate);


        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(
                R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);
        // Posting defers the first load to the view's message queue, so it runs once the view is
        // attached and the current main-thread work has finished.
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                // The spinner is switched on before the connectivity check. With no connection, no
                // request is made and the spinner is switched off again.
                binding.swipeContainer.setRefreshing(true);
                if (networkConnectionCheck.isConnected()) {
                    // Both ends of the range are today and the number is empty, matching the
                    // labels just set.
                    trans_history_network_call(todaydate, todaydate, "");
                } else {
                    binding.swipeContainer.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Search sends the trimmed text of searchEdtText as
        // the number; the date labels and their icons open the from or to picker, which fetch on
        // their own once a date is chosen.
        switch (v.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.btn_serach_iv:
                // This path makes no connectivity check first; a request sent offline ends in the
                // error listener, which clears the list.
                trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), binding.searchEdtText.getText().toString().trim());
                break;
            case R.id.from_date_imgView:
            case R.id.from_date_txtView:
                from_pickDate();
                break;
            case R.id.to_date_imgView:
            case R.id.to_date_txtView:
                to_pickDate();
                break;
            case R.id.filterIv:
                showFilterDialog();
                break;
        }
    }

    /**
     * Opens a picker that starts on today, not on the date already in the from label. Choosing a
     * date writes it to the from label and, when connected, reloads with both labels and an empty
     * number, so any text in searchEdtText is not sent. Offline, the label changes but the list
     * keeps its old rows.
     */
    public void from_pickDate() {
        currentDate = Calendar.getInstance();
        year = currentDate.get(Calendar.YEAR);
        month = currentDate.get(Calendar.MONTH);
        day = currentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        binding.fromDateTxtView.setText(formatDate(year, month, dayOfMonth));
                        if (networkConnectionCheck.isConnected()) {
                            trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), "");
                        }
                    }
                },
                year, month, day);
        datePickerDialog.setTitle("Please select date");
        // setMaxDate takes epoch milliseconds; passing the current time blocks every future day.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Same flow as from_pickDate but writes the to label. The two labels are sent as they stand,
     * in whatever order the user picked them.
     */
    public void to_pickDate() {
        currentDate = Calendar.getInstance();
        year = currentDate.get(Calendar.YEAR);
        month = currentDate.get(Calendar.MONTH);
        day = currentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        binding.toDateTxtView.setText(formatDate(year, month, dayOfMonth));
                        if (networkConnectionCheck.isConnected()) {
                            trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), "");
                        }
                    }
                },
                year, month, day);
        datePickerDialog.setTitle("Please select date");
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Sends one history request and fills the screen from its reply. The same txnNumber goes into
     * both txnId and number, and unfiltered loads pass an empty string. Dates arrive as label text
     * and pass through Utility.convertDateFormat2 before sending. It turns the spinner on itself,
     * and every outcome below (success, parse failure, network error) turns it off.
     */
    private void trans_history_network_call(final String fdate, final String tdate, String txnNumber) {
        binding.swipeContainer.setRefreshing(true);
        Map<String, String> jsonParams = new HashMap<String, String>();
        jsonParams.put("userId", user_id);
        jsonParams.put("txnId", txnNumber);
        jsonParams.put("number", txnNumber);
        jsonParams.put("fromDate", Utility.convertDateFormat2(fdate));
        jsonParams.put("toDate", Utility.convertDateFormat2(tdate));

        // Logs the full request body, user id included, at error level.
        Log.e("imps_history--", "" + new JSONObject(jsonParams));

        // Volley delivers both listeners on the main thread, so they can touch views directly.
        JsonObjectRequest mRequest = new JsonObjectRequest(AppGlobalUrl.imps_history, new JSONObject(jsonParams), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {

                try {
                    // Works on a copy reparsed from the reply's text; object itself is only
                    // logged.
                    JSONObject response = new JSONObject(String.valueOf(object));
                    binding.swipeContainer.setRefreshing(false);
                    // Clearing first means the list holds only this reply's rows; every branch
                    // below ends in checkNoDataCase, which shows the no-data text if nothing was
                    // added.
                    modelList.clear();
                    Log.d("TAG", "imps_history_response: " + object);
                    // optString yields an empty string for a missing Status, which fails the
                    // comparison and takes the else branch; a numeric 1 also passes, because
                    // optString turns it into the text "1".
                    if (response.optString("Status").equalsIgnoreCase("1")) {
                        // getJSONArray throws when data is missing or not an array, sending a
                        // Status "1" reply into the catch with an empty list.
                        JSONArray jsonArray = response.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject thisObj = jsonArray.getJSONObject(i);
                            ImpsHistoryModel model = new ImpsHistoryModel();
                            // Every field is required. getString throws on a missing key, and the
                            // catch below ends the loop and empties modelList.
                            String txnDate = thisObj.getString("txnDate");
                            String txnId = thisObj.getString("txnId");
                            String type = thisObj.getString("type");
                            String amount = thisObj.getString("Amount");
                            String utrNo = thisObj.getString("utrNo");
                            String bankName = thisObj.getString("bankName");
                            String bName = thisObj.getString("BName");
                            String bNumber = thisObj.getString("BNumber");
                            String ifsc = thisObj.getString("Ifsc");
                            String fees = thisObj.getString("Fees");
                            String pStatus = thisObj.getString("PStatus");
                            String billAmount = thisObj.getString("BillAmount");

                            model.setTxnDate(txnDate);
                            model.setTxnId(txnId);
                            model.setType(type);
                            model.setAmount(amount);
                            model.setUtrNo(utrNo);
                            model.setBankName(bankName);
                            model.setBName(bName);
                            model.setBNumber(bNumber);
                            model.setIfsc(ifsc);
                            model.setFees(fees);
                            model.setPStatus(pStatus);
                            model.setBillAmount(billAmount);
                            modelList.add(model);
                            // Called per row, so the list becomes visible after the first row; the
                            // call after the loop settles the empty-array case, where the list
                            // stays hidden.
                            checkNoDataCase();
                        }

                        // A new adapter is built over the shared modelList on each success rather
                        // than updating the old one.
                        adapter = new ImpsHistoryAdapter(modelList, getApplicationContext());
                        binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        checkNoDataCase();
                    } else {
                        // A status other than "1" shows the server's Message in a red toast, or
                        // empty text if Message is missing; modelList was already cleared, so the
                        // no-data text appears.
                        checkNoDataCase();
                        Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
                    }
                } catch (Exception e) {
                    // Any parse failure drops the rows added so far, so a reply is shown whole or
                    // not at all.
                    e.printStackTrace();
                    modelList.clear();
                    binding.swipeContainer.setRefreshing(false);
                    checkNoDataCase();
                }
            }
        }, new Response.ErrorListener() {
            // The list is cleared here, so results from the previous successful fetch do not stay
            // on screen after a failed request.
            @Override
            public void onErrorResponse(VolleyError error) {
                modelList.clear();
                binding.swipeContainer.setRefreshing(false);
                checkNoDataCase();
            }
        }) {
            @Override
            public String getBodyContentType() {
                // Sent as the Content-Type header, declaring the body as UTF-8 JSON.
                return "application/json; charset=utf-8";
            }
        };
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(mRequest);
        mRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Shows exactly one of the list and the no-data text, decided only by modelList's size; it
     * does not touch the adapter, so callers must clear or fill modelList before calling it.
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
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        todaydate = sdf.format(new Date());
        binding.fromDateTxtView.setText(todaydate);
        binding.toDateTxtView.setText(todaydate);
        if (networkConnectionCheck.isConnected()) {
            trans_history_network_call(todaydate, todaydate, "");
        } else {
            // Offline, the spinner the swipe started must be stopped here, because no listener
            // will run.
            binding.swipeContainer.setRefreshing(false);
        }
    }

    /**
     * Builds the filter dialog in code and seeds it from the screen: the number from searchEdtText
     * and both dates from the labels. Its pickers and Reset change only the dialog's own views,
     * and nothing on the activity changes until Apply copies them back and reloads. Closing
     * without Apply discards the edits.
     */
    private void showFilterDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Main container
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        // dp converts to pixels for this screen; at density 2.0 this is 32 px on every side.
        int pad = dp(16);
        container.setPadding(pad, pad, pad, pad);

        // Header
        LinearLayout headerLayout = new LinearLayout(this);
        headerLayout.setOrientation(LinearLayout.HORIZONTAL);
        headerLayout.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams headerLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerLayout.setLayoutParams(headerLp);
        TextView filterTitle = new TextView(this);
        // Zero width with weight 1 lets the title take all the space left of the 36 dp close icon.
        LinearLayout.LayoutParams tLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        filterTitle.setLayoutParams(tLp);
        filterTitle.setText("Filter Transactions");
        filterTitle.setTextColor(Color.parseColor("#101828"));
        filterTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        filterTitle.setTypeface(filterTitle.getTypeface(), android.graphics.Typeface.BOLD);
        ImageView closeBtn = new ImageView(this);
        closeBtn.setLayoutParams(new LinearLayout.LayoutParams(dp(36), dp(36)));
        closeBtn.setPadding(dp(8), dp(8), dp(8), dp(8));
        closeBtn.setImageResource(R.drawable.ic_close);
        closeBtn.setColorFilter(Color.parseColor("#98A2B3"));
        headerLayout.addView(filterTitle);
        headerLayout.addView(closeBtn);
        container.addView(headerLayout);

        // Number input
        EditText numberEt = new EditText(this);
        LinearLayout.LayoutParams nLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nLp.topMargin = dp(12);
        numberEt.setLayoutParams(nLp);
        numberEt.setBackgroundResource(R.drawable.edit_text_rounded2);
        numberEt.setHint("Enter Mobile / Account Number");
        // The phone input type brings up a phone keypad; the text is still trimmed before use on
        // Apply.
        numberEt.setInputType(InputType.TYPE_CLASS_PHONE);
        numberEt.setPadding(dp(14), dp(14), dp(14), dp(14));
        numberEt.setTextColor(Color.parseColor("#101828"));
        numberEt.setHintTextColor(Color.parseColor("#98A2B3"));
        numberEt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        numberEt.setText(binding.searchEdtText.getText().toString());
        container.addView(numberEt);

        // Dates row
        LinearLayout datesRow = new LinearLayout(this);
        LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlp.topMargin = dp(12);
        datesRow.setLayoutParams(rlp);
        datesRow.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout fromContainer = new LinearLayout(this);
        fromContainer.setOrientation(LinearLayout.VERTICAL);
        // Width 0 with weight 1 on both date columns splits the row evenly, apart from the 12 dp
        // left margin on the to column.
        fromContainer.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView fromLabel = new TextView(this);
        fromLabel.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        fromLabel.setText("From");
        fromLabel.setTextColor(Color.parseColor("#667085"));
        fromLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        RelativeLayout fromSelector = new RelativeLayout(this);
        LinearLayout.LayoutParams fsLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52));
        fsLp.topMargin = dp(6);
        fromSelector.setLayoutParams(fsLp);
        fromSelector.setBackgroundResource(R.drawable.edit_text_rounded2);
        fromSelector.setClickable(true);
        fromSelector.setFocusable(true);
        TextView fromText = new TextView(this);
        RelativeLayout.LayoutParams ftLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ftLp.addRule(RelativeLayout.CENTER_VERTICAL);
        // The 40 dp end margin keeps the date text clear of the icon, which takes 34 dp plus its 6
        // dp margin at the end: 34 + 6 = 40.
        ftLp.setMargins(dp(12), 0, dp(40), 0);
        fromText.setLayoutParams(ftLp);
        fromText.setText(binding.fromDateTxtView.getText().toString());
        fromText.setTextColor(Color.parseColor("#101828"));
        fromText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        fromText.setTypeface(fromText.getTypeface(), android.graphics.Typeface.BOLD);
        ImageView fromIcon = new ImageView(this);
        RelativeLayout.LayoutParams fiLp = new RelativeLayout.LayoutParams(dp(34), dp(34));
        fiLp.addRule(RelativeLayout.ALIGN_PARENT_END);
        fiLp.addRule(RelativeLayout.CENTER_VERTICAL);
        fiLp.setMargins(0, 0, dp(6), 0);
        fromIcon.setLayoutParams(fiLp);
        fromIcon.setPadding(dp(6), dp(6), dp(6), dp(6));
        fromIcon.setImageResource(R.drawable.ic_date);
        fromIcon.setColorFilter(Color.parseColor("#98A2B3"));
        fromSelector.addView(fromText);
        fromSelector.addView(fromIcon);
        fromContainer.addView(fromLabel);
        fromContainer.addView(fromSelector);

        LinearLayout toContainer = new LinearLayout(this);
        LinearLayout.LayoutParams tcLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        tcLp.leftMargin = dp(12);
        toContainer.setLayoutParams(tcLp);
        toContainer.setOrientation(LinearLayout.VERTICAL);
        TextView toLabel = new TextView(this);
        toLabel.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        toLabel.setText("To");
        toLabel.setTextColor(Color.parseColor("#667085"));
        toLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        RelativeLayout toSelector = new RelativeLayout(this);
        LinearLayout.LayoutParams tsLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52));
        tsLp.topMargin = dp(6);
        toSelector.setLayoutParams(tsLp);
        toSelector.setBackgroundResource(R.drawable.edit_text_rounded2);
        toSelector.setClickable(true);
        toSelector.setFocusable(true);
        TextView toText = new TextView(this);
        RelativeLayout.LayoutParams ttLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ttLp.addRule(RelativeLayout.CENTER_VERTICAL);
        ttLp.setMargins(dp(12), 0, dp(40), 0);
        toText.setLayoutParams(ttLp);
        toText.setText(binding.toDateTxtView.getText().toString());
        toText.setTextColor(Color.parseColor("#101828"));
        toText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        toText.setTypeface(toText.getTypeface(), android.graphics.Typeface.BOLD);
        ImageView toIcon = new ImageView(this);
        RelativeLayout.LayoutParams tiLp = new RelativeLayout.LayoutParams(dp(34), dp(34));
        tiLp.addRule(RelativeLayout.ALIGN_PARENT_END);
        tiLp.addRule(RelativeLayout.CENTER_VERTICAL);
        tiLp.setMargins(0, 0, dp(6), 0);
        toIcon.setLayoutParams(tiLp);
        toIcon.setPadding(dp(6), dp(6), dp(6), dp(6));
        toIcon.setImageResource(R.drawable.ic_date);
        toIcon.setColorFilter(Color.parseColor("#98A2B3"));
        toSelector.addView(toText);
        toSelector.addView(toIcon);
        toContainer.addView(toLabel);
        toContainer.addView(toSelector);

        datesRow.addView(fromContainer);
        datesRow.addView(toContainer);
        container.addView(datesRow);

        // Actions
        LinearLayout actionsRow = new LinearLayout(this);
        LinearLayout.LayoutParams alp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alp.topMargin = dp(16);
        actionsRow.setLayoutParams(alp);
        actionsRow.setOrientation(LinearLayout.HORIZONTAL);

        TextView resetButton = new TextView(this);
        LinearLayout.LayoutParams rbLp = new LinearLayout.LayoutParams(0, dp(48), 1);
        rbLp.rightMargin = dp(10);
        resetButton.setLayoutParams(rbLp);
        resetButton.setGravity(Gravity.CENTER);
        resetButton.setText("Reset");
        resetButton.setTextColor(Color.parseColor("#101828"));
        resetButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        resetButton.setTypeface(resetButton.getTypeface(), android.graphics.Typeface.BOLD);
        resetButton.setBackgroundResource(R.drawable.edit_text_rounded2);

        TextView applyButton = new TextView(this);
        applyButton.setLayoutParams(new LinearLayout.LayoutParams(0, dp(48), 1));
        applyButton.setGravity(Gravity.CENTER);
        applyButton.setText("Apply Filters");
        applyButton.setTextColor(Color.WHITE);
        applyButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        applyButton.setTypeface(applyButton.getTypeface(), android.graphics.Typeface.BOLD);
        applyButton.setBackgroundResource(R.drawable.view_more_green);

        actionsRow.addView(resetButton);
        actionsRow.addView(applyButton);
        container.addView(actionsRow);

        builder.setView(container);
        // The dialog is created before the listeners so the close and Apply handlers can dismiss
        // it; the anonymous classes capture dialog, numberEt, fromText and toText, none of which
        // is reassigned.
        AlertDialog dialog = builder.create();

        // Wire up actions
        View.OnClickListener fromPicker = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDateInto(fromText);
            }
        };
        View.OnClickListener toPicker = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDateInto(toText);
            }
        };
        // The box, its text and its icon all get the same listener, so a tap on any part of a date
        // box opens the picker.
        fromSelector.setOnClickListener(fromPicker);
        fromText.setOnClickListener(fromPicker);
        fromIcon.setOnClickListener(fromPicker);
        toSelector.setOnClickListener(toPicker);
        toText.setOnClickListener(toPicker);
        toIcon.setOnClickListener(toPicker);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Reset restores an empty number and today's dates in the dialog only. It neither closes
        // the dialog nor fetches, so the screen changes only if Apply follows.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
                numberEt.setText("");
                fromText.setText(sdf);
                toText.setText(sdf);
            }
        });
        // Apply writes the dialog's values into searchEdtText and both labels, then reloads from
        // the labels with the trimmed number. The dialog closes even when offline; the labels then
        // show the new range while the list still holds the earlier rows.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = numberEt.getText().toString().trim();
                binding.searchEdtText.setText(number);
                binding.fromDateTxtView.setText(fromText.getText().toString());
                binding.toDateTxtView.setText(toText.getText().toString());
                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), number);
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Same picker setup as from_pickDate, starting on today with future days blocked, but it only
     * writes the formatted date into target and never fetches, so choices made in the filter
     * dialog wait for Apply.
     */
    private void pickDateInto(final TextView target) {
        final Calendar now = Calendar.getInstance();
        int yr = now.get(Calendar.YEAR);
        int mo = now.get(Calendar.MONTH);
        int dy = now.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dp = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                target.setText(formatDate(year, month, dayOfMonth));
            }
        }, yr, mo, dy);
        dp.setTitle("Please select date");
        dp.getDatePicker().setMaxDate(System.currentTimeMillis());
        dp.show();
    }

    private int dp(int value) {
        // applyDimension multiplies by the screen density and the cast drops the fraction: at
        // density 2.625, dp(6) is 15.75 and becomes 15, and dp(36) is 94.5 and becomes 94.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
