/*
 * Stores the signed-in user's id and mobile in the private goter_pref preferences file and reads
 * them back, returning an empty string when nothing is stored.
 */
package com.business.goter.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the signed-in user's id and mobile number.
 */
public class PrefrenceManager {

    private static final String PREF_NAME = "goter_pref";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_MOBILE = "mobile";

    private final SharedPreferences preferences;

    public PrefrenceManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void saveUser(String userId, String mobile) {
        // Both values go into one edit committed with apply, so they are saved together; the disk
        // write is asynchronous.
        preferences.edit().putString(KEY_USER_ID, userId).putString(KEY_MOBILE, mobile).apply();
    }

    public String fetchUserId() {
        return preferences.getString(KEY_USER_ID, "");
    }

    public String fetchMobileNo() {
        return preferences.getString(KEY_MOBILE, "");
    }

    /**
     * Forgets the signed-in user.
     */
    public void isUserLogedOut() {
        // clear removes every key in the goter_pref file, not only the two this class writes.
        preferences.edit().clear().apply();
    }
}
