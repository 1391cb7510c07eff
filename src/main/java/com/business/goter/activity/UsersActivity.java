/*
 * Lists the users that the signed-in account added, using ReportActivity's request and empty-list
 * handling. This class supplies only the title, the user_list endpoint, and the conversion of each
 * reply row into a UserModel shown by UsersAdapter.
 */
package com.business.goter.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.adapter.UsersAdapter;
import com.business.goter.model.UserModel;
import com.business.goter.network.AppGlobalUrl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The users that the signed-in distributor added.
 */
public class UsersActivity extends ReportActivity {

    @Override
    protected String title() {
        return "Users";
    }

    @Override
    protected String url() {
        return AppGlobalUrl.user_list;
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(JSONArray data) throws JSONException {
        // Rows keep the order of the reply's array.
        List<UserModel> modelList = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject object = data.getJSONObject(i);
            UserModel model = new UserModel();
            // getString throws JSONException if a row lacks Name, Mobile or Balance (keys are
            // case-sensitive). That stops the whole list, not just the one row.
            model.setName(object.getString("Name"));
            model.setMobile(object.getString("Mobile"));
            model.setBalance(object.getString("Balance"));
            modelList.add(model);
        }
        return new UsersAdapter(modelList, getApplicationContext());
    }
}
