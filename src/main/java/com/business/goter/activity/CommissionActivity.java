/*
 * Fills in ReportActivity's hooks for the commission report: a fixed title, the commission
 * endpoint, and an adapter built from the returned data array.
 */
package com.business.goter.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.adapter.DaybookAdapter;
import com.business.goter.model.DaybookModel;
import com.business.goter.network.AppGlobalUrl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Each operator's commission rate.
 */
public class CommissionActivity extends ReportActivity {

    @Override
    protected String title() {
        return "Commission";
    }

    @Override
    protected String url() {
        return AppGlobalUrl.commission;
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(JSONArray data) throws JSONException {
        // Each object becomes a DaybookModel that holds only OperatorName and Commission.
        // getString throws JSONException when either is missing, and the declared throws passes it
        // on. An empty array gives an adapter with no rows.
        List<DaybookModel> modelList = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject object = data.getJSONObject(i);
            DaybookModel model = new DaybookModel();
            model.setOperatorName(object.getString("OperatorName"));
            model.setCommission(object.getString("Commission"));
            modelList.add(model);
        }
        return new DaybookAdapter(modelList, getApplicationContext());
    }
}
