/*
 * Loads the address in the payurl extra into an in-app WebView, with a back button that leaves the
 * screen.
 */
package com.business.goter.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.business.goter.R;
import com.business.goter.databinding.ActivityGwsBinding;
import com.business.goter.utils.Utility;

/**
 * Shows the page of the payurl extra: the payment gateway, or the home screen's web menu.
 */
public class gwsActivity extends AppCompatActivity {

    private ActivityGwsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gws);
        Utility.statusBarColor(this);
        binding.backIv.setOnClickListener(v -> onBackPressed());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app. JavaScript stays at the WebView default, which is off.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("payurl"));
    }
}
