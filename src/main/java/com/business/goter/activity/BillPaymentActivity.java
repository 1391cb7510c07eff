/*
 * Loads the operators for the type extra from operator_list into a searchable list. The user taps
 * one, and after operator, number and amount are checked, they go to ReviewActivity together with
 * the stored user id. The adapter callback stores the tapped operator in selectedOperator, which
 * the pay button reads. The list and adapter exist only after the request succeeds, so the search
 * watcher and the pay button both cope with nothing being loaded yet.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.business.goter.R;
import com.business.goter.adapter.OperatorAdapter;
import com.business.goter.databinding.ActivityBillPaymentBinding;
import com.business.goter.interfaces.ICallback;
import com.business.goter.model.OperatorModel;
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
import java.util.Locale;

/**
 * Bill payment for the category in the extras operator_type, titel and type: pick an operator from
 * operator_list, enter the number and amount, and review.
 */
public class BillPaymentActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityBillPaymentBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    private ProgressDialog progressDialog;
    private OperatorAdapter adapter;
    /**
     * Filled once from the response and handed to OperatorAdapter; the tap callback resolves its
     * positions against this same list.
     */
    private List<OperatorModel> operatorModels = new ArrayList<>();
    /**
     * Null until an operator row is tapped, and the pay button refuses to continue while it is
     * null.
     */
    private OperatorModel selectedOperator;
    /**
     * These hold two different extras: type chooses which operators are loaded, while operatorType
     * is what ReviewActivity receives as its type.
     */
    private String operatorType, type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill_payment);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        progressDialog = new ProgressDialog(this);
        operatorType = getIntent().getStringExtra("operator_type");
        type = getIntent().getStringExtra("type");
        binding.toolbarTitle.setText(getIntent().getStringExtra("titel"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.backIv.setOnClickListener(this);
        binding.payButton.setOnClickListener(this);
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable editable) {
                // Typing before the operator list arrives does nothing, because adapter is still
                // null. The query is lower-cased with the device locale before filtering.
                if (adapter != null) {
                    adapter.filter(editable.toString().toLowerCase(Locale.getDefault()));
                }
            }
        });
        // Offline, the list is never requested and stays empty, so no operator can be picked and
        // the pay button stops at its first check.
        if (networkConnectionCheck.isConnected()) {
            operator_NetworkCall();
        }
    }

    private void operator_NetworkCall() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        ApiRequest.post(this, AppGlobalUrl.operator_list, params, progressDialog, response -> {
            if (response.optString("Status").equalsIgnoreCase("1")) {
                // Rows are appended in server order. getJSONArray and getString throw
                // JSONException if data or an operator field is missing, unlike the optString
                // reads.
                JSONArray array = response.getJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    OperatorModel model = new OperatorModel();
                    model.setOperatorName(object.getString("OperatorName"));
                    model.setOperatorCode(object.getString("OperatorCode"));
                    operatorModels.add(model);
                }
                // The position a tap reports indexes operatorModels, which filter() refills.
                ICallback iCallback = position -> {
                    selectedOperator = operatorModels.get(position);
                    binding.operatorTv.setText(selectedOperator.getOperatorName());
                };
                adapter = new OperatorAdapter(operatorModels, this, iCallback);
                binding.recyclerView.setAdapter(adapter);
            } else {
                Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.payButton:
                String number = binding.numberEt.getText().toString().trim();
                String amount = binding.amountEt.getText().toString().trim();
                // The checks run in this order and stop at the first gap; for example, with no
                // operator and an empty amount, only the operator message shows.
                if (selectedOperator == null) {
                    Utility.customeToastRedBottom("Select an operator first", getApplicationContext());
                } else if (number.isEmpty()) {
                    Utility.customeToastRedBottom("Enter the number first", getApplicationContext());
                } else if (amount.isEmpty()) {
                    Utility.customeToastRedBottom("Enter the amount first", getApplicationContext());
                } else {
                    Intent intent = new Intent(getApplicationContext(), ReviewActivity.class);
                    intent.putExtra("mobileNumber", number);
                    intent.putExtra("userId", prefrenceManager.fetchUserId());
                    intent.putExtra("amount", amount);
                    intent.putExtra("type", operatorType);
                    // The operator code, not the displayed name, is what goes to review.
                    intent.putExtra("operator", selectedOperator.getOperatorCode());
                    intent.putExtra("circle", "");
                    startActivity(intent);
                }
                break;
        }
    }
}
