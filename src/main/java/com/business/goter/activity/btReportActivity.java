package com.business.goter.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.business.goter.R;
import com.business.goter.adapter.BalanceHistoryAdapter;
import com.business.goter.databinding.ActivityReportBinding;
import com.business.goter.model.BalanceHistoryModel;
import com.business.goter.network.ApiRequest;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Balance transfers to the distributor's users.
 */
public class btReportActivity extends AppCompatActivity {

    private ActivityReportBinding binding;
    List<BalanceHistoryModel> modelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        binding.toolbarTitle.setText("Balance Transfer");
        binding.backIv.setOnClickListener(v -> onBackPressed());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (new NetworkConnectionCheck(this).isConnected()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", new PrefrenceManager(this).fetchUserId());
            ApiRequest.post(this, AppGlobalUrl.bt_report, params, new ProgressDialog(this), response -> {
                if (response.optString("Status").equalsIgnoreCase("1")) {
                    JSONArray array = response.getJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        BalanceHistoryModel model = new BalanceHistoryModel();
                        model.setTxnDate(object.getString("txnDate"));
                        model.setTxnId(object.getString("txnId"));
                        model.setType(object.getString("type"));
                        model.setAmount(object.getString("Amount"));
                        model.setOpenBal(object.getString("openBal"));
                        model.setCloseBal(object.getString("closeBal"));
                        model.setDetails(object.getString("details"));
                        modelList.add(model);
                    }
                    binding.recyclerView.setAdapter(new BalanceHistoryAdapter(modelList, getApplicationContext()));
                } else {
                    Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
                }
                binding.tvNoData.setVisibility(modelList.isEmpty() ? View.VISIBLE : View.GONE);
            });
        }
    }
}
