package com.business.goter.activity;

import android.os.Bundle;

/**
 * Mobile recharge: the bill payment screen for type "Mobile".
 */
public class RechargeActivity extends BillPaymentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("operator_type", "Mobile").putExtra("titel", "Mobile Recharge").putExtra("type", "Mobile");
        super.onCreate(savedInstanceState);
    }
}
