/*
 * Shows the More tab. onCreateView inflates the layout, and init wires the two taps and, when the
 * network is up, posts the stored user id to the balance_check URL. A response whose Status equals
 * 1, in any letter case, fills the name, mobile and email views. Any other status leaves those
 * views as inflated, and with no connection no request is sent. onClick opens the referral screen
 * or logs out, and the logout branch needs the PrefrenceManager that init creates.
 */
package com.business.goter.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.goter.R;
import com.business.goter.activity.LoginActivity;
import com.business.goter.activity.ReferralActivity;
import com.business.goter.databinding.FragmentAccountBinding;
import com.business.goter.network.ApiRequest;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.utils.PrefrenceManager;

import java.util.HashMap;

/**
 * More tab: the user's name, mobile and email, Refer &amp; Earn, and Logout.
 */
public class AccountFragment extends Fragment implements View.OnClickListener {

    private FragmentAccountBinding binding;
    /**
     * Created in init and used again by the logout branch of onClick, so it must be set before any
     * tap.
     */
    private PrefrenceManager prefrenceManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        prefrenceManager = new PrefrenceManager(requireContext());
        binding.referTv.setOnClickListener(this);
        binding.logoutTv.setOnClickListener(this);
        if (new NetworkConnectionCheck(getContext()).isConnected()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", prefrenceManager.fetchUserId());
            ApiRequest.post(getContext(), AppGlobalUrl.balance_check, params, new ProgressDialog(getContext()), response -> {
                if (response.optString("Status").equalsIgnoreCase("1")) {
                    binding.nameTv.setText(response.optString("Name"));
                    binding.mobileTv.setText(response.optString("Mobile"));
                    binding.emailTv.setText(response.optString("Email"));
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.referTv) {
            startActivity(new Intent(getContext(), ReferralActivity.class));
        } else if (view.getId() == R.id.logoutTv) {
            // Calls the preference manager before leaving, then starts the login screen with
            // FLAG_ACTIVITY_CLEAR_TOP and finishes the hosting activity, so Back from login does
            // not return to it.
            prefrenceManager.isUserLogedOut();
            Intent intent = new Intent(getContext(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            requireActivity().finish();
        }
    }
}
