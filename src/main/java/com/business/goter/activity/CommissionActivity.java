package com.business.goter.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.business.goter.R;
import com.business.goter.adapter.DaybookAdapter;
import com.business.goter.databinding.ActivityReportBinding;
import com.business.goter.model.DaybookModel;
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
 * Each operator's commission rate.
 */
public class CommissionActivity extends AppCompatActivity {

    private ActivityReportBinding binding;
    List<DaybookModel> modelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        binding.toolbarTitle.setText("Commission");
        binding.backIv.setOnClickListener(v -> onBackPressed());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (new NetworkConnectionCheck(this).isConnected()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", new PrefrenceManager(this).fetchUserId());
            ApiRequest.post(this, AppGlobalUrl.commission, params, new ProgressDialog(this), response -> {
                if (response.optString("Status").equalsIgnoreCase("1")) {
                    JSONArray array = response.getJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        DaybookModel model = new DaybookModel();
                        model.setOperatorName(object.getString("OperatorName"));
                        model.setCommission(object.getString("Commission"));
                        modelList.add(model);
                    }
                    binding.recyclerView.setAdapter(new DaybookAdapter(modelList, getApplicationContext()));
                } else {
                    Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
                }
                binding.tvNoData.setVisibility(modelList.isEmpty() ? View.VISIBLE : View.GONE);
            });
        }
    }
}
