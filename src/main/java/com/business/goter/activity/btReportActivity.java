/*
 * Lists balance transfers using ReportActivity's request and empty-list handling. This class
 * supplies the title, the bt_report endpoint, and the conversion of each reply row into a
 * BalanceHistoryModel, which BalanceHistoryAdapter displays.
 */
package com.business.goter.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.adapter.BalanceHistoryAdapter;
import com.business.goter.model.BalanceHistoryModel;
import com.business.goter.network.AppGlobalUrl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Balance transfers to the distributor's users.
 */
public class btReportActivity extends ReportActivity {

    @Override
    protected String title() {
        return "Balance Transfer";
    }

    @Override
    protected String url() {
        return AppGlobalUrl.bt_report;
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(JSONArray data) throws JSONException {
        List<BalanceHistoryModel> modelList = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject object = data.getJSONObject(i);
            BalanceHistoryModel model = new BalanceHistoryModel();
            // The keys are case-sensitive and must appear in every row; getString throws on the
            // first missing one, and no adapter is set.
            model.setTxnDate(object.getString("txnDate"));
            model.setTxnId(object.getString("txnId"));
            model.setType(object.getString("type"));
            // Amount is the one capitalised key here; the row's other keys start in lower case.
            model.setAmount(object.getString("Amount"));
            model.setOpenBal(object.getString("openBal"));
            model.setCloseBal(object.getString("closeBal"));
            model.setDetails(object.getString("details"));
            modelList.add(model);
        }
        return new BalanceHistoryAdapter(modelList, getApplicationContext());
    }
}
