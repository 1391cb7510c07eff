/*
 * Hosts four tab fragments in frame_container, switched from a bottom bar of four layouts. Every
 * tap builds a fresh fragment and replaces the current one. UpdateNavigationState then recolors
 * the icons and labels so only the tapped tab is highlighted. The back button needs a second press
 * within two seconds to exit.
 */
package com.business.goter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.goter.R;
import com.business.goter.databinding.ActivityHomeBinding;
import com.business.goter.fragment.AccountFragment;
import com.business.goter.fragment.AllTransactionHistoryFragment;
import com.business.goter.fragment.HomeFragment;
import com.business.goter.fragment.WalletFragment;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;
import com.google.android.material.snackbar.Snackbar;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    private ActivityHomeBinding binding;
    /**
     * Set by the first back press and cleared by a delayed task 2000 ms later.
     */
    private boolean doubleBackToExitPressedOnce = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_home);

        init();
    }

    public void init(){
        Utility.statusBarColor(this);
        networkConnectionCheck=new NetworkConnectionCheck(HomeActivity.this);
        prefrenceManager=new PrefrenceManager(this);
        binding.homeLl.setOnClickListener(this);
        binding.walletLl.setOnClickListener(this);
        binding.historyLl.setOnClickListener(this);
        binding.moreLl.setOnClickListener(this);

        // The screen opens on the home tab, with the bar highlighted to match.
        loadFragment(new HomeFragment(), "Home Fragment");
        updateNavigationState(R.id.home_ll);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.home_ll:
                loadFragment(new HomeFragment(), "Home Fragment");
                break;
            case R.id.wallet_ll:
                loadFragment(new WalletFragment(), "Wallet Fragment");
                break;

            case R.id.history_ll:
                loadFragment(new AllTransactionHistoryFragment(), "History Fragment");
                break;

            case R.id.more_ll:
                loadFragment(new AccountFragment(), "More Fragment");
                break;
        }

        // Only the four tab layouts have this listener, so selectedId is always one of the four
        // tab ids.
        updateNavigationState(view.getId());
    }

    /**
     * Replace is used without addToBackStack, so switching tabs never adds back-stack entries, and
     * each switch discards the previous fragment instance and its state.
     */
    private void loadFragment(Fragment fragment, String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_container, fragment, tag)
                .commit();
    }

    /**
     * Compares selectedId against each tab id. For wallet_ll, the wallet icon switches to its
     * selected drawable and its label to colorPrimary, while the other three show their normal
     * icons and grey labels.
     */
    private void updateNavigationState(int selectedId) {
        int accent = getResources().getColor(R.color.colorPrimary);
        int muted = getResources().getColor(R.color.grey);

        binding.homeIv.setImageResource(selectedId == R.id.home_ll ? R.drawable.ic_home_selected : R.drawable.ic_home_filled);
        binding.walletIv.setImageResource(selectedId == R.id.wallet_ll ? R.drawable.ic_wallet_selected : R.drawable.ic_wallet);
        binding.historyIv.setImageResource(selectedId == R.id.history_ll ? R.drawable.ic_transaction_history_seleted : R.drawable.ic_transaction_history);
        binding.moreIv.setImageResource(selectedId == R.id.more_ll ? R.drawable.ic_account_selected : R.drawable.ic_account);

        binding.homeTv.setTextColor(selectedId == R.id.home_ll ? accent : muted);
        binding.walletTv.setTextColor(selectedId == R.id.wallet_ll ? accent : muted);
        binding.historyTv.setTextColor(selectedId == R.id.history_ll ? accent : muted);
        binding.moreTv.setTextColor(selectedId == R.id.more_ll ? accent : muted);
    }

    @Override
    public void onBackPressed() {
        View contentView = findViewById(android.R.id.content);

        // LoadFragment never adds to the back stack, so the count stays 0 and the double-press
        // branch handles back. A count of exactly 1 matches neither branch, and the press does
        // nothing.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
            } else {
                this.doubleBackToExitPressedOnce = true;
                Snackbar.make(contentView, "Press again to Exit", Snackbar.LENGTH_LONG).show();
                // The handler is created on the calling thread's looper. The flag is cleared after
                // 2000 ms, so a second press must come within that window to reach
                // super.onBackPressed.
                new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
            }
        }
    }

}
