/*
 * Builds the home dashboard: it inflates a data-bound layout, routes each service tile to a screen
 * or to the bill payment screen, and, if the network check passes, requests the balance and
 * profile, several site settings and the banner list. The balance response fills the wallet and
 * profile views and sets the support number that the support tap dials; any status other than "1"
 * clears the login and opens the login screen. The site-setting requests chain on their own
 * answers: "note_type" can trigger "note", and "WebMenuStatus" can trigger the URL, title and icon
 * requests, and the stored URL is later read by the Apply Loan tap. A Timer posts a runnable to a
 * main-thread Handler every 3 seconds to advance the banner ViewPager, sharing static page
 * counters with a page-change listener, and onDestroyView cancels that timer.
 */
package com.business.goter.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.business.goter.R;
import com.business.goter.activity.AddFundsActivity;
import com.business.goter.activity.AddUserActivity;
import com.business.goter.activity.BillPaymentActivity;
import com.business.goter.activity.CommissionActivity;
import com.business.goter.activity.DMT.DmtActivity;
import com.business.goter.activity.DthRechargeActivity;
import com.business.goter.activity.EarningActivity;
import com.business.goter.activity.GoogleActivity;
import com.business.goter.activity.LicActivity;
import com.business.goter.activity.LoginActivity;
import com.business.goter.activity.RechargeActivity;
import com.business.goter.activity.UsersActivity;
import com.business.goter.activity.btReportActivity;
import com.business.goter.activity.gwsActivity;
import com.business.goter.adapter.SliderAdapter;
import com.business.goter.databinding.FragmentHomeBinding;
import com.business.goter.model.SliderModels;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single onClick implementation serves every tile, because init registers this fragment as the
 * click listener on each of them.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {


    /**
     * Shown only while the balance request runs; both its success and error listeners dismiss it.
     */
    private ProgressDialog progressDialog;
    private NetworkConnectionCheck networkConnectionCheck;
    /**
     * Read once from preferences in init and sent as the "userId" field of the balance request.
     */
    private String user_id;
    /**
     * Support number from the balance response, passed to ChooseCall when the support text is
     * tapped.
     */
    private String CallNumber;
    private PrefrenceManager prefrenceManager;
    private FragmentHomeBinding binding;
    private SliderAdapter sliderAdapter;
    /**
     * The same list instance is reused across banner loads and handed to each new SliderAdapter.
     */
    private List<SliderModels> sliderModels = new ArrayList<>();
    /**
     * Both counters are static, so they are shared by every instance of this fragment; lastPage
     * holds the banner count from the last successful banner load.
     */
    private static int lastPage;
    /**
     * Index that the next timer tick will show, which the page-change listener also writes.
     */
    private static int currentPage;
    private Runnable Update = null;
    private Timer timer;
    /**
     * Empty until a non-blank "WebMenuUrl" value arrives; while it is blank, the Apply Loan tap
     * only shows a toast.
     */
    private String webMenuUrl = "";

    public HomeFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned root view to the
        // container itself.
        binding=DataBindingUtil.inflate(inflater,R.layout.fragment_home,container,false);
        // init must run after binding is assigned, because it registers listeners and starts the
        // slider on the bound views.
        init();

        return binding.getRoot();
    }

    private void init() {
        progressDialog=new ProgressDialog(getContext());
        networkConnectionCheck=new NetworkConnectionCheck(getContext());
        // requireContext throws if the fragment is detached; this is safe here only because
        // onCreateView runs while the fragment is attached.
        prefrenceManager=new PrefrenceManager(requireContext());

        user_id=prefrenceManager.fetchUserId();




        binding.llRecharge.setOnClickListener(this);
        binding.llDth.setOnClickListener(this);
        binding.llElectricity.setOnClickListener(this);
        binding.llBroadband.setOnClickListener(this);
        binding.llLPG.setOnClickListener(this);
        binding.llFASTag.setOnClickListener(this);
        binding.llLoan.setOnClickListener(this);
        binding.llPostPaid.setOnClickListener(this);
        binding.llGas.setOnClickListener(this);
        binding.llWater.setOnClickListener(this);
        binding.llInsurance.setOnClickListener(this);
        binding.llGplay.setOnClickListener(this);
        binding.landline.setOnClickListener(this);
        binding.llApplyLoan.setOnClickListener(this);
        binding.llcommission.setOnClickListener(this);
        binding.llmoneytransfer.setOnClickListener(this);
        binding.llAdduser.setOnClickListener(this);
        binding.llusers.setOnClickListener(this);
        binding.llbtReport.setOnClickListener(this);
        binding.llearning.setOnClickListener(this);
        binding.SupportTv.setOnClickListener(this);
        binding.llLic.setOnClickListener(this);
        binding.llccPay.setOnClickListener(this);
        binding.llSubscription.setOnClickListener(this);
        binding.llRentPayment.setOnClickListener(this);
        binding.llAddFundTop.setOnClickListener(this);




        // The slider timer starts whether or not the device is online; only the requests below
        // depend on the connectivity check.
        Auto_start_viewpager();
        // When offline, no request runs, so the views keep their layout defaults, CallNumber stays
        // null and webMenuUrl stays empty.
        if (networkConnectionCheck.isConnected()){
            balance_check_NetworkCall();
            // These requests run independently, so their responses can arrive in any order.
            SiteData_NetworkCall("note_type");
            SiteData_NetworkCall("WebMenuStatus");
            slider_networkCall();
        }


    }

    @Override
    public void onClick(View view) {
        // Dispatch is an if/else chain on the tapped view's resource id, and an id not listed does
        // nothing.
        int id = view.getId();
        // CallNumber is only set by the balance response; until then a tap places no call.
        if (id == R.id.SupportTv) {
            if (CallNumber != null) ChooseCall(CallNumber);

        } else if (id == R.id.llGplay) {
            startActivity(new Intent(getContext(), GoogleActivity.class));

        } else if (id == R.id.llRecharge) {
            startActivity(new Intent(getContext(), RechargeActivity.class));

        } else if (id == R.id.llDth) {
            startActivity(new Intent(getContext(), DthRechargeActivity.class));

        } else if (id == R.id.llmoneytransfer) {
            startActivity(new Intent(getContext(), DmtActivity.class));

        } else if (id == R.id.llElectricity) {
            // Each bill tile passes an operator type, a screen title and a type code; Broadband
            // and PostPaid both send "2".
            openBillPayment("ElectriCity", "Electricity Bill Payment", "1");

        } else if (id == R.id.llBroadband) {
            openBillPayment("BroadBand", "Broadband Bill Payment", "2");

        } else if (id == R.id.llGas) {
            openBillPayment("Gas", "Gas Bill Payment", "5");

        } else if (id == R.id.llLPG) {
            openBillPayment("LPG", "LPG Booking", "11");

        } else if (id == R.id.llFASTag) {
            openBillPayment("FASTag", "FASTag Recharge", "7");

        } else if (id == R.id.llLoan) {
            openBillPayment("Loan", "Loan Re-Payment", "8");

        } else if (id == R.id.llPostPaid) {
            openBillPayment("PostPaid", "PostPaid", "2");

        } else if (id == R.id.llWater) {
            openBillPayment("Water", "Water Bill Payment", "6");

        } else if (id == R.id.llInsurance) {
            openBillPayment("Insurance", "Insurance Bill Payment", "4");

        } else if (id == R.id.landline) {
            openBillPayment("LandLine", "LandLine Bill Payment", "3");

        } else if (id == R.id.llLic) {
            startActivity(new Intent(getContext(), LicActivity.class));

        } else if (id == R.id.llApplyLoan) {
            // Trimming means a value made only of spaces counts as missing, so "  " shows the
            // toast instead of opening the web screen.
            if (webMenuUrl != null && !webMenuUrl.trim().isEmpty()) {
                Intent intent = new Intent(getContext(), gwsActivity.class);
                intent.putExtra("payurl", webMenuUrl.trim());
                startActivity(intent);
            } else {
                Toast.makeText(requireContext(), "Link not available", Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.llAddFundTop) {
            startActivity(new Intent(getContext(), AddFundsActivity.class));

        } else if (id == R.id.llAdduser) {
            startActivity(new Intent(getContext(), AddUserActivity.class));

        } else if (id == R.id.llusers) {
            startActivity(new Intent(getContext(), UsersActivity.class));

        } else if (id == R.id.llbtReport) {
            startActivity(new Intent(getContext(), btReportActivity.class));

        } else if (id == R.id.llearning) {
            startActivity(new Intent(getContext(), EarningActivity.class));

        } else if (id == R.id.llcommission) {
            startActivity(new Intent(getContext(), CommissionActivity.class));

        } else if (id == R.id.llccPay) {
            // Three tiles, credit card pay, subscription and rent payment, only show this toast.
            Toast.makeText(requireContext(), "Coming Soon", Toast.LENGTH_SHORT).show();

        } else if (id == R.id.llSubscription) {
            Toast.makeText(requireContext(), "Coming Soon", Toast.LENGTH_SHORT).show();

        } else if (id == R.id.llRentPayment) {
            Toast.makeText(requireContext(), "Coming Soon", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The title goes under the key "titel", so the receiving screen has to read that exact key.
     */
    private void openBillPayment(String operatorType, String title, String type) {
        Intent intent = new Intent(getContext(), BillPaymentActivity.class);
        intent.putExtra("operator_type", operatorType);
        intent.putExtra("titel", title);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    private void balance_check_NetworkCall() {
        // The dialog is shown before the request is queued and stays up until a response or an
        // error arrives.
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        // The request body is the JSON object {"userId": user_id}.
        params.put("userId", user_id);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.balance_check, new JSONObject(params),
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response));
                        progressDialog.dismiss();
                        Log.d("TAG","balance_check_response: "+ response);
                        String status = jsonObject.optString("Status");
                        // Status is compared as a string, ignoring case; a missing Status gives ""
                        // from optString and so takes the logout branch.
                        if (status.equalsIgnoreCase("1")){
                            String balance = jsonObject.optString("Balance");
                            String support = jsonObject.optString("Support");
                            // getString throws if "Support" is absent, which jumps to the catch
                            // below and skips every view update after this line.
                            CallNumber = jsonObject.getString("Support");
                            String mobile = jsonObject.optString("Mobile");
                            String name = jsonObject.optString("Name");
                            String email = jsonObject.optString("Email");
                            // The balance string is shown as received, with only the rupee sign
                            // added in front.
                            binding.walletBalanceTv.setText("₹"+balance);
                            binding.SupportTv.setText(support);

                            // An empty Name shows no initial, and the updates that follow still
                            // run.
                            String substring = name.isEmpty() ? "" : name.substring(0,1);
                            binding.shortCharcterTV.setText(substring);
                            binding.nameTv.setText(name);
                            binding.emailTv.setText(email);
                            binding.mobileTv.setText(mobile);

                            String notecolor = jsonObject.optString("notecolor");
                            // Only "green", "blue" and "red" change the flash text color; any
                            // other value leaves its current color.
                            if (notecolor.equalsIgnoreCase("green")){
                                binding.flashTv.setTextColor(getResources().getColor(R.color.green));
                            }else if (notecolor.equalsIgnoreCase("blue")){
                                binding.flashTv.setTextColor(getResources().getColor(R.color.material_drawer_primary));
                            }else if (notecolor.equalsIgnoreCase("red")){
                                binding.flashTv.setTextColor(getResources().getColor(R.color.red));
                            }

                            String userType = jsonObject.optString("usertype");
                            // Only user types "2" and "3" show the dist section; any other value,
                            // including a missing one, hides it.
                            if (userType.equalsIgnoreCase("2") || userType.equalsIgnoreCase("3")){
                                binding.dist.setVisibility(View.VISIBLE);
                            }else {
                                binding.dist.setVisibility(View.GONE);
                            }

                        }else {
                            // Any other status ends the session and returns to login
                            isUserLogedOut(true);
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            // CLEAR_TOP removes activities above an existing login screen, and
                            // finishing the host activity keeps the user from returning to the
                            // dashboard with Back.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            getActivity().finish();

                        }


                    } catch (Exception e){
                        e.printStackTrace();
                    }
                },  error -> {
            // On error, the dialog is dismissed and nothing else changes, so the balance and
            // profile views keep their defaults.
            progressDialog.dismiss();

        }){
            // The body content type is declared as UTF-8 JSON to match the JSONObject body.
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        VolleySingleton.getInstance(getContext()).addToRequestQueue(jsonObjectRequest);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }

    private void isUserLogedOut(boolean b) {
        // Clears the stored login through the preference manager before the redirect to the login
        // screen.
        prefrenceManager.isUserLogedOut();
    }

    /**
     * Fetches one named site setting by posting {"name": name}; the handler then branches on the
     * name captured by the lambda, so a single method serves every setting and can re-enter itself
     * for follow-up settings.
     */
    private void SiteData_NetworkCall(final String name) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.SiteData, new JSONObject(params),
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response));
                        Log.d("TAG","SiteData_response: "+ response);
                        String status = jsonObject.optString("Status");
                        if (status.equalsIgnoreCase("1")) {
                            // A missing "value" throws here and is caught below, so that setting
                            // changes nothing.
                            String valueData = jsonObject.getString("value");
                            if (name.equals("note_type")) {
                                // Example: note_type "0" hides the flash bar; "1" shows it and
                                // sends a second request for "note", whose value becomes the flash
                                // text.
                                if (valueData.equalsIgnoreCase("0")) {
                                    binding.flashNews.setVisibility(View.GONE);
                                } else {
                                    binding.flashNews.setVisibility(View.VISIBLE);
                                    SiteData_NetworkCall("note");
                                }
                            } else if (name.equals("note")) {
                                binding.flashTv.setText(valueData);
                                // Selecting the TextView is what lets a marquee ellipsize, if the
                                // layout sets one, start scrolling.
                                binding.flashTv.setSelected(true);
                            } else if (name.equals("WebMenuStatus")) {
                                String wsVal = valueData.trim();
                                if (wsVal.equals("0")) {
                                    // INVISIBLE keeps the tile's space in the grid, unlike GONE.
                                    binding.llApplyLoan.setVisibility(View.INVISIBLE);
                                } else {
                                    binding.llApplyLoan.setVisibility(View.VISIBLE);
                                    // The three follow-up requests are independent, so the URL,
                                    // title and icon can arrive in any order, and any of them can
                                    // fail alone.
                                    SiteData_NetworkCall("WebMenuUrl");
                                    SiteData_NetworkCall("WebMenuTitle");
                                    SiteData_NetworkCall("WebMenuIcon");
                                }
                            } else if (name.equals("WebMenuUrl")) {
                                String urlVal = valueData.trim();
                                // A blank value keeps the earlier URL rather than clearing it.
                                if (!urlVal.isEmpty()) {
                                    webMenuUrl = urlVal;
                                }
                            } else if (name.equals("WebMenuTitle")) {
                                String titleVal = valueData.trim();
                                if (!titleVal.isEmpty()) {
                                    binding.applyLoanTv.setText(titleVal);
                                }
                            } else if (name.equals("WebMenuIcon")) {
                                String iconVal = valueData.trim();
                                // Only values beginning with "http" are loaded; otherwise the
                                // layout's icon stays, and Picasso shows ic_loan while loading or
                                // if loading fails.
                                if (iconVal.startsWith("http")) {
                                    Picasso.get()
                                            .load(iconVal)
                                            .placeholder(R.drawable.ic_loan)
                                            .error(R.drawable.ic_loan)
                                            .into(binding.applyLoanIv);
                                }
                            }
                        }
                    }  catch (Exception e){
                        e.printStackTrace();
                    }
                },  error -> {

        }){
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        VolleySingleton.getInstance(getContext()).addToRequestQueue(jsonObjectRequest);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }

    public void Auto_start_viewpager() {

        // The no-argument Handler binds to the calling thread's Looper, which is the main thread
        // here because onCreateView calls this method.
        final Handler handler = new Handler();

        Update = () -> {

            // Wraps back to the first banner once the index reaches the banner count.
            if (currentPage == lastPage) {
                currentPage = 0;
            }
            // Post-increment shows currentPage and then advances it. With 3 banners the ticks show
            // 0, 1, 2, then reset to 0. Any page change, a tick's or a manual swipe's, writes the
            // page after the selected one into currentPage, so the next tick moves on from there.
            binding.viewPager.setCurrentItem(currentPage++, true);

        };

        // Advance the banner slider every 3 seconds
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the runnable is posted to
                // the main-thread handler because the ViewPager may only be changed on the UI
                // thread.
                handler.post(Update);

            }

        }, 3000, 3000);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i + 1;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * ACTION_CALL needs the CALL_PHONE runtime permission; without it this method only requests
     * the permission, and that tap places no call.
     */
    public void ChooseCall(String num) {


        if (ActivityCompat.checkSelfPermission(getContext
                (), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {

            Intent i = new Intent(Intent.ACTION_CALL);
            // The number is put after the "tel:" scheme as received from the balance response.
            i.setData(Uri.parse("tel:" + num));
            startActivity(i);
        } else {
            requestCallPermission(getContext());
        }
    }

    private static void requestCallPermission(Context context) {
        // Request code 1 is used, and the context is cast to Activity because requestPermissions
        // needs an activity.
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 1);
    }

    /**
     * Uses the shared VolleySingleton queue, with a 30000 ms initial timeout.
     */
    private void slider_networkCall() {
        // A plain GET with no body; the response string is parsed as JSON below.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppGlobalUrl.bannerList,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String status = jsonObject.optString("Status");

                        if (status.equalsIgnoreCase("1")){
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // lastPage is set to the banner count before the list is built; for
                            // example, 3 entries give lastPage 3, so the slider wraps after index
                            // 2.
                            lastPage = jsonArray.length();
                            sliderModels.clear();
                            for (int i=0; i<jsonArray.length(); i++){
                                JSONObject object = jsonArray.getJSONObject(i);
                                SliderModels slider = new SliderModels();
                                // A missing "burl" throws, which jumps to the catch before the
                                // adapter is set, so the ViewPager keeps its previous adapter.
                                slider.setImage_url(object.getString("burl"));
                                // Banners are appended to the instance list, which is emptied
                                // above, so a repeated load within one instance adds them once.
                                sliderModels.add(slider);
                            }
                            // A new adapter is created on every load and set on the ViewPager,
                            // which replaces the one it had before.
                            sliderAdapter = new SliderAdapter(sliderModels, getContext());
                            binding.viewPager.setAdapter(sliderAdapter);
                            sliderAdapter.notifyDataSetChanged();

                        }else {
                            // Any status other than "1" shows a red toast and leaves the slider as
                            // it was.
                            Utility.customeToastRedBottom("Some technical problem", getContext());
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, Throwable::printStackTrace);

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Stops the banner timer that this view's Auto_start_viewpager started.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timer.cancel();
    }

}
