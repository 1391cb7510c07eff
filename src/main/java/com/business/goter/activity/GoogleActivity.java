/*
 * Collects a recharge amount, typed into edtAmount or picked from five preset chips, and opens
 * ReviewActivity when pay is tapped. Init reads the user id and mobile number from preferences and
 * wires all the listeners. Each chip writes its amount into edtAmount and restyles the chip row.
 * The pay branch runs validationCheck before anything else: validationCheck copies the amount text
 * into the amount field, and the intent then forwards that field. Four single-character fields,
 * et1 to et4, move focus forward when a character is entered and back when it is deleted.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.databinding.ActivityGoogleBinding;
import com.business.goter.interfaces.ICallback;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

public class GoogleActivity extends AppCompatActivity implements View.OnClickListener {

    private PrefrenceManager prefrenceManager;
    private NetworkConnectionCheck networkConnectionCheck;
    private ICallback iCallback;
    private ProgressDialog progressDialog;
    private ActivityGoogleBinding binding;
    EditText search_edtText;
    ProgressBar myprogressbar;
    TextView tvNoData;
    private RecyclerView recycler_view;
    /**
     * amount is rewritten on every pay tap by validationCheck. User_id and Mobile are filled once
     * in init and forwarded unchanged.
     */
    private String mpin,user_id,Mobile,amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_google);

        init();
    }

    public void init(){
        Utility.statusBarColor(this);
        networkConnectionCheck=new NetworkConnectionCheck(GoogleActivity.this);
        prefrenceManager=new PrefrenceManager(this);
        user_id=prefrenceManager.fetchUserId();
        Mobile=prefrenceManager.fetchMobileNo();
        Textwatcher();
        progressDialog=new ProgressDialog(this);
        binding.backIv.setOnClickListener(this);
        binding.payButton.setOnClickListener(this);
        binding.confirmTv.setOnClickListener(this);
        // Each chip's listener keeps its own amount. Tapping quick100 writes "100" into edtAmount
        // and highlights only that chip.
        bindQuickAmount(binding.quick10, 10);
        bindQuickAmount(binding.quick50, 50);
        bindQuickAmount(binding.quick100, 100);
        bindQuickAmount(binding.quick500, 500);
        bindQuickAmount(binding.quick1000, 1000);
    }

    /**
     * The chip and amount are captured by the anonymous listener, so one helper serves all five
     * chips.
     */
    private void bindQuickAmount(TextView chip, int amount) {
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setQuickAmount(amount);
                setQuickSelected(chip);
            }
        });
    }

    private void setQuickAmount(int amount) {
        String value = String.valueOf(amount);
        binding.edtAmount.setText(value);
        // Placing the selection at value.length(), which is 3 for "100", leaves the cursor after
        // the last digit so further typing appends.
        binding.edtAmount.setSelection(value.length());
    }

    /**
     * Restyles all five chips on every tap, not just the new one, so the previously active chip
     * goes back to the normal background and text color.
     */
    private void setQuickSelected(TextView selected) {
        TextView[] items = new TextView[]{
                binding.quick10,
                binding.quick50,
                binding.quick100,
                binding.quick500,
                binding.quick1000
        };

        int selectedColor = ContextCompat.getColor(this, R.color.white);
        // A hard-coded ARGB color used for the text of inactive chips.
        int normalText = 0xFF101828;

        for (TextView item : items) {
            boolean active = item == selected;
            item.setBackgroundResource(active ? R.drawable.view_more_green : R.drawable.white_rounded_bg);
            item.setTextColor(active ? selectedColor : normalText);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.payButton:
                // Because of short-circuit evaluation, validationCheck runs first and refreshes
                // amount; the connectivity check only runs when the amount is non-empty. If either
                // check fails, no screen opens.
                if (validationCheck() && networkConnectionCheck.isConnected()) {
                    Intent intent = new Intent(getApplicationContext(), ReviewActivity.class);
                    intent.putExtra("mobileNumber", Mobile);
                    intent.putExtra("userId", user_id);
                    intent.putExtra("amount", amount);
                    // Type, operator and circle are fixed values for this screen; circle is sent
                    // as an empty string.
                    intent.putExtra("type", "PlayCode");
                    intent.putExtra("operator", "GPR");
                    intent.putExtra("circle", "");
                    startActivity(intent);
                }
                break;
        }

    }

    /**
     * Only checks for empty text. Any non-empty text, such as "0", passes, and it is stored into
     * amount as typed.
     */
    public boolean validationCheck() {
        amount = (binding.edtAmount).getText().toString();
        if (amount.equals("")) {
            Utility.customeToastRedBottom("Enter recharge amount first", getApplicationContext());
            return false;
        }
        return true;
    }

    /**
     * Any status matching "FAILED" in any letter case shows the failure icon; every other status
     * shows the success icon. Only "SUCCESS" makes the back button open HomeActivity and finish
     * this screen. Other statuses just close the dialog.
     */
    public void recharge_dilog(String message, String staus ){
        final AlertDialog.Builder builder = new AlertDialog.Builder(GoogleActivity.this);
        View view = getLayoutInflater().inflate(R.layout.recharge_success_fail_dialogs, null);
        ImageView success=view.findViewById(R.id.sucess_iv);
        ImageView failure=view.findViewById(R.id.failure_iv);
        TextView remarks=view.findViewById(R.id.remarks_tv);
        Button back_btn=view.findViewById(R.id.back_btn);

        if (staus.equalsIgnoreCase("FAILED")){
            failure.setVisibility(View.VISIBLE);
            success.setVisibility(View.GONE);
        }else{
            success.setVisibility(View.VISIBLE);
            failure.setVisibility(View.GONE);
        }
        remarks.setText(message);
        builder.setView(view);
        final AlertDialog deleteDialog = builder.create();
        // The window exists once create() has run, so the animation style is set here, before
        // show().
        deleteDialog.getWindow().getAttributes().windowAnimations=R.style.animationdialog;

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.cancel();
                if (staus.equalsIgnoreCase("SUCCESS")){
                    Intent intent = new Intent(GoogleActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * Chains the four code fields. Typing one character into et2 moves focus to et3, and clearing
     * et3 moves it back to et2. Clearing et1 only drops focus, because there is no earlier field.
     */
    public void Textwatcher() {

        binding.et1.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1)
                    binding.et2.requestFocus();
                else
                if(editable.length() == 0)
                    binding.et1.clearFocus();
            }
        });

        binding.et2.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1)
                    binding.et3.requestFocus();
                else
                if(editable.length() == 0)
                    binding.et1.requestFocus();
            }
        });


        binding.et3.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1)
                    binding.et4.requestFocus();
                else
                if(editable.length() == 0)
                    binding.et2.requestFocus();
            }
        });

        binding.et4.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void afterTextChanged(Editable editable) {
                // Et4 is the last field, so a character entered here leaves focus in place.
                if (editable.length() == 1) {
                }
                else
                if(editable.length() == 0)
                    binding.et3.requestFocus();
            }
        });
    }
}
