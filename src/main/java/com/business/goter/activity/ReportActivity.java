/*
 * A base class for list screens. A subclass supplies the toolbar title, the endpoint, and the
 * conversion of the reply's data array into an adapter; init does everything else. When connected,
 * it posts the stored user id to url() and, on Status "1", builds the adapter from data. It shows
 * tvNoData whenever the list ends up with no rows, whether the reply failed or was empty. title()
 * and url() are called inside onCreate, so subclasses must be able to answer them before any setup
 * of their own.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.databinding.ActivityReportBinding;
import com.business.goter.network.ApiRequest;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashMap;

/**
 * A list screen of the signed-in user's rows from one endpoint; with no rows it shows tvNoData, as
 * the history screens do.
 */
public abstract class ReportActivity extends AppCompatActivity {

    /**
     * Protected, so subclasses can reach the layout's views.
     */
    protected ActivityReportBinding binding;

    protected abstract String title();

    protected abstract String url();

    /** The adapter over the reply's rows. */
    protected abstract RecyclerView.Adapter<?> adapter(JSONArray data) throws JSONException;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        binding.toolbarTitle.setText(title());
        binding.backIv.setOnClickListener(v -> onBackPressed());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (new NetworkConnectionCheck(this).isConnected()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", new PrefrenceManager(this).fetchUserId());
            ApiRequest.post(this, url(), params, new ProgressDialog(this), response -> {
                // rows stays 0 when Status is not "1", so a failed reply also shows the no-data
                // view.
                int rows = 0;
                if (response.optString("Status").equalsIgnoreCase("1")) {
                    // getJSONArray throws if data is absent, and so may adapter(). In either case
                    // the following lines do not run, so neither the adapter nor tvNoData's
                    // visibility is changed.
                    RecyclerView.Adapter<?> adapter = adapter(response.getJSONArray("data"));
                    binding.recyclerView.setAdapter(adapter);
                    rows = adapter.getItemCount();
                } else {
                    Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
                }
                // Example: a reply with 3 rows hides tvNoData. A reply with Status "0", or with an
                // empty data array, shows it.
                binding.tvNoData.setVisibility(rows == 0 ? View.VISIBLE : View.GONE);
            });
        }
    }
}
