package com.business.goter.activity;

import android.os.Bundle;

/**
 * DTH recharge: the bill payment screen for type "DTH".
 */
public class DthRechargeActivity extends BillPaymentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("operator_type", "DTH").putExtra("titel", "DTH Recharge").putExtra("type", "DTH");
        super.onCreate(savedInstanceState);
    }
}
