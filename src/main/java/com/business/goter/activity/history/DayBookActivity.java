/*
 * Shows a day book of per-operator commission for a date range the user picks, loaded as JSON from
 * a server. On creation both ends of the range are set to today and a request is sent. A date can
 * be picked from the header date views or from the filter dialog. Either way the date is written
 * into fromDateTxtView and toDateTxtView, and each request reads its range back from those two
 * views. trans_history_network_call rebuilds modelList from the response and hands it to a new
 * DaybookAdapter, then checkNoDataCase shows either the list or the no-data text based on
 * modelList's size.
 */
package com.business.goter.activity.history;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.adapter.DaybookAdapter;
import com.business.goter.databinding.ActivityDaybookBinding;
import com.business.goter.model.DaybookModel;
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

public class DayBookActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityDaybookBinding binding;
    /**
     * Scratch values used only to open a picker on today's date; from_pickDate and to_pickDate
     * overwrite them each time.
     */
    private Calendar mcurrentDate;
    private int year, month, day;
    /**
     * Today's date as "dd MMM yyyy", used as the starting value of both range ends.
     */
    String todaydate;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    private String user_id;
    private ProgressDialog progressDialog;
    /**
     * Filled by each successful response and passed by reference to the adapter, so the adapter
     * and checkNoDataCase read the same list.
     */
    List<DaybookModel> modelList = new ArrayList<>();
    private DaybookAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init(), because init reads and wires views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daybook);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);

        progressDialog = new ProgressDialog(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        // Read once here and sent as "userId" in every request from this screen.
        user_id = prefrenceManager.fetchUserId();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.backIv.setOnClickListener(this);
        binding.filterIv.setOnClickListener(this);
        binding.fromDateImgView.setOnClickListener(this);
        binding.toDateImgView.setOnClickListener(this);
        binding.fromDateTxtView.setOnClickListener(this);
        binding.toDateTxtView.setOnClickListener(this);
        // Uses the same pattern as formatDate, so the range text views hold one format whether a
        // date came from here, a picker or the dialog.
        todaydate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        binding.fromDateTxtView.setText(todaydate);
        binding.toDateTxtView.setText(todaydate);
        // When offline no request is made, the progress bar is hidden and the list keeps the
        // visibility set by the layout.
        if (networkConnectionCheck.isConnected()) {
            // The first load asks for today only, because both text views were just set to
            // todaydate.
            trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), "");
        } else {
            binding.myprogressbar.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // The calendar icon and the date text for each range end open the same picker, so either
        // can be tapped.
        switch (v.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.filterIv:
                showFilterDialog();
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

        }
    }

    public void from_pickDate() {
        // The picker always opens on today, not on the date now shown in the text view.
        mcurrentDate = Calendar.getInstance();
        year = mcurrentDate.get(Calendar.YEAR);
        month = mcurrentDate.get(Calendar.MONTH);
        day = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(DayBookActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int selectedYear,
                                  int selectedMonth, int selectedDay) {

                // selectedMonth is zero-based, as DatePicker gives it, and formatDate passes it to
                // Calendar unchanged, so no +1 is needed.
                binding.fromDateTxtView.setText(formatDate(selectedYear, selectedMonth, selectedDay));
                if (networkConnectionCheck.isConnected()) {
                    // Both ends are read back from the text views, so the to date keeps its last
                    // value while only the from date changes.
                    trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), "");

                }
            }
        }, year, month, day);
        mDatePicker.setTitle("Please select date");
        // Days after the current moment are disabled, so neither end can be set in the future.
        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        mDatePicker.show();
    }

    public void to_pickDate() {
        mcurrentDate = Calendar.getInstance();
        year = mcurrentDate.get(Calendar.YEAR);
        month = mcurrentDate.get(Calendar.MONTH);
        day = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int selectedYear,
                                  int selectedMonth, int selectedDay) {

                // Same flow as the from picker, but it writes the to date and keeps the from date
                // already shown.
                binding.toDateTxtView.setText(formatDate(selectedYear, selectedMonth, selectedDay));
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
     * Turns DatePicker fields into "dd MMM yyyy" text; month is zero-based, so month 0 with day 5
     * gives "05 Jan" and a given year in an English locale, and month 11 gives "Dec".
     */
    private static String formatDate(int year, int month, int day) {
        Calendar mCalendar = Calendar.getInstance();
        // Resetting to the epoch first means the hour, minute, second and millisecond fields come
        // from a fixed instant, not from the current time, because set(year, month, day) leaves
        // them alone.
        mCalendar.setTimeInMillis(0);
        mCalendar.set(year, month, day);
        Date chosenDate = mCalendar.getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
        return df.format(chosenDate);
    }

    /**
     * Posts the user id and date range as a JSON body, then replaces modelList with the returned
     * rows or empties it on failure; the Volley callbacks are delivered on the main thread, so
     * they may touch views directly.
     */
    private void trans_history_network_call(final String from_date, String to_date, String pendingType) {
        Map<String, String> mapdata = new HashMap<>();
        mapdata.put("userId", user_id);
        // The display strings from the text views go through Utility.convertDateFormat2 before
        // sending, so the request uses that method's format rather than the on-screen "dd MMM
        // yyyy".
        mapdata.put("fromDate", Utility.convertDateFormat2(from_date));
        mapdata.put("toDate", Utility.convertDateFormat2(to_date));
        Log.e("transaction_history--", "" + new JSONObject(mapdata));
        // A JSONObject body makes this a POST to AppGlobalUrl.daybook.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (AppGlobalUrl.daybook, new JSONObject(mapdata), new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // Parses a separate JSONObject from the response's text, so later
                            // reads work on that object.
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));

                            // The progress bar is hidden before parsing, so it is already gone if
                            // parsing throws below.
                            binding.myprogressbar.setVisibility(View.GONE);
                            // Clearing first means a result always replaces the previous range's
                            // rows instead of adding to them.
                            modelList.clear();
                            Log.d("TAG", "commission_response: " + response);
                            // optString returns "" when "Status" is absent, so a missing status
                            // takes the else branch the same way a "0" would; the match ignores
                            // case.
                            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                                // getJSONArray throws if "data" is missing, which lands in the
                                // catch and shows the no-data view.
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    DaybookModel model = new DaybookModel();
                                    // getString throws if either key is missing. The catch below
                                    // then skips the adapter update and empties modelList.
                                    String Operator = object.getString("OperatorName");
                                    String Commission = object.getString("Commission");


                                    model.setOperatorName(Operator);
                                    model.setCommission(Commission);


                                    modelList.add(model);

                                }
                                // A new adapter is built on every success, wrapping the same
                                // modelList instance.
                                adapter = new DaybookAdapter(modelList, getApplicationContext());
                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                // If "data" was an empty array, modelList stays empty and this
                                // shows the no-data text instead of an empty list.
                                checkNoDataCase();

                            } else {
                                // modelList was cleared above, so this always shows the no-data
                                // view before the server's message is toasted.
                                checkNoDataCase();
                                // optString yields "" when "Message" is absent, so the toast may
                                // show empty text.
                                Utility.customeToastRedBottom(jsonObject.optString("Message"), getApplicationContext());

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            modelList.clear();
                            // Any parse error, such as a missing key inside a row, ends with an
                            // empty list and the no-data view, dropping rows already parsed.
                            checkNoDataCase();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network error modelList is cleared, so no rows from the previous
                        // range stay visible, and the progress bar is hidden.
                        binding.myprogressbar.setVisibility(View.GONE);
                        modelList.clear();
                        checkNoDataCase();
                    }
                }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // The request is queued on the app-wide queue from VolleySingleton, using the application
        // context.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Keeps the list and the no-data text mutually exclusive: one row or more shows the
     * RecyclerView, zero shows tvNoData.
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
     * Builds the filter dialog's whole view tree in code: a header with title and close icon, a
     * row with From and To date boxes, and a Reset and Apply button row. The dialog edits its own
     * two text views, and only Apply copies them to the screen and sends a request.
     */
    private void showFilterDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        // 16dp padding on all four sides; dp converts it to pixels for this screen's density.
        int pad = dp(16);
        rootLayout.setPadding(pad, pad, pad, pad);

        LinearLayout header = new LinearLayout(this);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        header.setLayoutParams(headerParams);

        TextView tvTitle = new TextView(this);
        // Width 0 with weight 1 lets the title take all header width left over after the fixed
        // 36dp close icon.
        tvTitle.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tvTitle.setText("Filter Day Book");
        tvTitle.setTextColor(Color.parseColor("#101828"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setTypeface(tvTitle.getTypeface(), Typeface.BOLD);

        ImageView ivClose = new ImageView(this);
        // A 36dp box with 8dp padding on each side leaves a 20dp area for the close image.
        ivClose.setLayoutParams(new LinearLayout.LayoutParams(dp(36), dp(36)));
        ivClose.setPadding(dp(8), dp(8), dp(8), dp(8));
        ivClose.setImageResource(R.drawable.ic_close);
        ivClose.setColorFilter(Color.parseColor("#98A2B3"));

        header.addView(tvTitle);
        header.addView(ivClose);
        rootLayout.addView(header);

        LinearLayout dateRow = new LinearLayout(this);
        LinearLayout.LayoutParams dateRowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        dateRowParams.topMargin = dp(12);
        dateRow.setLayoutParams(dateRowParams);
        dateRow.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout fromGroup = new LinearLayout(this);
        fromGroup.setOrientation(LinearLayout.VERTICAL);
        // The From and To groups both use width 0 with weight 1, so they split the row equally.
        fromGroup.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        TextView tvFromLabel = new TextView(this);
        tvFromLabel.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        tvFromLabel.setText("From");
        tvFromLabel.setTextColor(Color.parseColor("#667085"));
        tvFromLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        RelativeLayout fromDateBox = new RelativeLayout(this);
        LinearLayout.LayoutParams fromBoxParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp(52)
        );
        fromBoxParams.topMargin = dp(6);
        fromDateBox.setLayoutParams(fromBoxParams);
        fromDateBox.setBackgroundResource(R.drawable.edit_text_rounded2);
        fromDateBox.setClickable(true);
        fromDateBox.setFocusable(true);

        TextView fromDateText = new TextView(this);
        RelativeLayout.LayoutParams fromDateParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        fromDateParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // The 40dp right margin matches the 34dp icon plus its 6dp end margin, so long dates do
        // not run under the calendar icon.
        fromDateParams.setMargins(dp(12), 0, dp(40), 0);
        fromDateText.setLayoutParams(fromDateParams);
        // Seeded from the screen's current from date, so the dialog opens on the range being
        // shown.
        fromDateText.setText(binding.fromDateTxtView.getText().toString());
        fromDateText.setTextColor(Color.parseColor("#101828"));
        fromDateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        fromDateText.setTypeface(fromDateText.getTypeface(), Typeface.BOLD);

        ImageView fromCalendarIcon = new ImageView(this);
        RelativeLayout.LayoutParams fromIconParams = new RelativeLayout.LayoutParams(dp(34), dp(34));
        // ALIGN_PARENT_END places the icon at the trailing edge, so it follows the layout
        // direction.
        fromIconParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        fromIconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        fromIconParams.setMargins(0, 0, dp(6), 0);
        fromCalendarIcon.setLayoutParams(fromIconParams);
        fromCalendarIcon.setPadding(dp(6), dp(6), dp(6), dp(6));
        fromCalendarIcon.setImageResource(R.drawable.ic_date);
        fromCalendarIcon.setColorFilter(Color.parseColor("#98A2B3"));

        fromDateBox.addView(fromDateText);
        fromDateBox.addView(fromCalendarIcon);
        fromGroup.addView(tvFromLabel);
        fromGroup.addView(fromDateBox);

        LinearLayout toGroup = new LinearLayout(this);
        LinearLayout.LayoutParams toGroupParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        // The 12dp left margin is the only gap between the two equal-width date groups.
        toGroupParams.leftMargin = dp(12);
        toGroup.setLayoutParams(toGroupParams);
        toGroup.setOrientation(LinearLayout.VERTICAL);

        TextView tvToLabel = new TextView(this);
        tvToLabel.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        tvToLabel.setText("To");
        tvToLabel.setTextColor(Color.parseColor("#667085"));
        tvToLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        RelativeLayout toDateBox = new RelativeLayout(this);
        LinearLayout.LayoutParams toBoxParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp(52)
        );
        toBoxParams.topMargin = dp(6);
        toDateBox.setLayoutParams(toBoxParams);
        toDateBox.setBackgroundResource(R.drawable.edit_text_rounded2);
        toDateBox.setClickable(true);
        toDateBox.setFocusable(true);

        TextView toDateText = new TextView(this);
        RelativeLayout.LayoutParams toDateParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        toDateParams.addRule(RelativeLayout.CENTER_VERTICAL);
        toDateParams.setMargins(dp(12), 0, dp(40), 0);
        toDateText.setLayoutParams(toDateParams);
        // Seeded from the screen's current to date, like the from box.
        toDateText.setText(binding.toDateTxtView.getText().toString());
        toDateText.setTextColor(Color.parseColor("#101828"));
        toDateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        toDateText.setTypeface(toDateText.getTypeface(), Typeface.BOLD);

        ImageView toCalendarIcon = new ImageView(this);
        RelativeLayout.LayoutParams toIconParams = new RelativeLayout.LayoutParams(dp(34), dp(34));
        toIconParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        toIconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        toIconParams.setMargins(0, 0, dp(6), 0);
        toCalendarIcon.setLayoutParams(toIconParams);
        toCalendarIcon.setPadding(dp(6), dp(6), dp(6), dp(6));
        toCalendarIcon.setImageResource(R.drawable.ic_date);
        toCalendarIcon.setColorFilter(Color.parseColor("#98A2B3"));

        toDateBox.addView(toDateText);
        toDateBox.addView(toCalendarIcon);
        toGroup.addView(tvToLabel);
        toGroup.addView(toDateBox);

        dateRow.addView(fromGroup);
        dateRow.addView(toGroup);
        rootLayout.addView(dateRow);

        LinearLayout buttonRow = new LinearLayout(this);
        LinearLayout.LayoutParams buttonRowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        buttonRowParams.topMargin = dp(16);
        buttonRow.setLayoutParams(buttonRowParams);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);

        TextView btnReset = new TextView(this);
        // Reset and Apply each take half the row at 48dp height, with a 10dp gap on Reset's right.
        LinearLayout.LayoutParams resetParams = new LinearLayout.LayoutParams(0, dp(48), 1f);
        resetParams.rightMargin = dp(10);
        btnReset.setLayoutParams(resetParams);
        btnReset.setGravity(Gravity.CENTER);
        btnReset.setText("Reset");
        btnReset.setTextColor(Color.parseColor("#101828"));
        btnReset.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btnReset.setTypeface(btnReset.getTypeface(), Typeface.BOLD);
        btnReset.setBackgroundResource(R.drawable.edit_text_rounded2);

        TextView btnApply = new TextView(this);
        LinearLayout.LayoutParams applyParams = new LinearLayout.LayoutParams(0, dp(48), 1f);
        btnApply.setLayoutParams(applyParams);
        btnApply.setGravity(Gravity.CENTER);
        btnApply.setText("Apply Filters");
        btnApply.setTextColor(Color.WHITE);
        btnApply.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btnApply.setTypeface(btnApply.getTypeface(), Typeface.BOLD);
        // Apply gets the filled background and white text; Reset uses the same outline drawable as
        // the date boxes.
        btnApply.setBackgroundResource(R.drawable.view_more_green);

        buttonRow.addView(btnReset);
        buttonRow.addView(btnApply);
        rootLayout.addView(buttonRow);

        dialogBuilder.setView(rootLayout);

        // Built before the listeners are set so that Close and Apply can dismiss this same
        // instance.
        final AlertDialog dialog = dialogBuilder.create();

        View.OnClickListener fromPick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDateInto(fromDateText);
            }
        };
        View.OnClickListener toPick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDateInto(toDateText);
            }
        };

        // The same listener goes on the box, its text and its icon, so a tap anywhere in the box
        // opens the picker.
        fromDateBox.setOnClickListener(fromPick);
        fromDateText.setOnClickListener(fromPick);
        fromCalendarIcon.setOnClickListener(fromPick);

        toDateBox.setOnClickListener(toPick);
        toDateText.setOnClickListener(toPick);
        toCalendarIcon.setOnClickListener(toPick);

        // Close dismisses without copying anything, so the screen's range and list stay as they
        // were.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only sets the dialog's two dates to today; nothing is sent until Apply is
                // tapped.
                String today = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
                fromDateText.setText(today);
                toDateText.setText(today);
            }
        });

        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Apply writes the dialog's dates into the screen's text views first, because the
                // request reads its range from those views.
                binding.fromDateTxtView.setText(fromDateText.getText().toString());
                binding.toDateTxtView.setText(toDateText.getText().toString());

                // When offline the new dates still show on screen, but no request is made, so the
                // list keeps the old range's rows.
                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(
                            binding.fromDateTxtView.getText().toString(),
                            binding.toDateTxtView.getText().toString(),
                            ""
                    );
                }
                // The dialog closes after Apply whether or not a request was sent.
                dialog.dismiss();
            }
        });

        dialog.show();
    }



    /**
     * Opens a date picker on today, with future days disabled, and writes the chosen date in
     * formatDate's pattern into the given view only; it sends no request.
     */
    private void pickDateInto(final TextView target) {
        Calendar c = Calendar.getInstance();
        int y = c.get(Calendar.YEAR);
        int m = c.get(Calendar.MONTH);
        int d = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dp = new DatePickerDialog(DayBookActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                target.setText(formatDate(year, month, dayOfMonth));
            }
        }, y, m, d);
        dp.setTitle("Please select date");
        dp.getDatePicker().setMaxDate(System.currentTimeMillis());
        dp.show();
    }

    /**
     * Converts density-independent pixels to whole pixels, dropping any fraction: at density 2.0,
     * dp(16) is 32, and at density 2.625, dp(6) is 15.75 and becomes 15.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                getResources().getDisplayMetrics()
        );
    }



}
