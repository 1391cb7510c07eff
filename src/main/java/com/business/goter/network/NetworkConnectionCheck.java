package com.business.goter.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.business.goter.utils.Utility;

/**
 * Tells whether the active network is connected. When it is not, the user is told so with a red
 * toast.
 */
public class NetworkConnectionCheck {

    private final Context context;

    public NetworkConnectionCheck(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        Utility.customeToastRedBottom("No internet connection", context);
        return false;
    }
}
