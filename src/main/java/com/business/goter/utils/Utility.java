/*
 * Gathers stateless static helpers for screens. Both toast variants route to one builder that
 * differs only in background colour. Both date converters route to one parser that returns the
 * input unchanged when it cannot parse it.
 */
package com.business.goter.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.business.goter.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Utility {

    public static void statusBarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
    }

    public static void customeToastRedBottom(String message, Context context) {
        bottomToast(message, context, R.color.red);
    }

    public static void customeToastGreenBottom(String message, Context context) {
        bottomToast(message, context, R.color.green);
    }

    /**
     * Replaces the toast's default view with a padded TextView, white text on the given colour,
     * shown briefly at the bottom centre and offset 120 px upward.
     */
    private static void bottomToast(String message, Context context, int color) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(ContextCompat.getColor(context, R.color.white));
        view.setBackgroundColor(ContextCompat.getColor(context, color));
        view.setPadding(32, 20, 32, 20);
        toast.setView(view);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 120);
        toast.show();
    }

    /**
     * The colour of a status text: green for SUCCESS, red for FAILED, colorPrimary otherwise.
     */
    public static int statusColor(Context context, String status) {
        // The literal is the receiver, so a null status gives no exception and falls to
        // colorPrimary; PENDING or any other text does too.
        int color = "SUCCESS".equalsIgnoreCase(status) ? R.color.green : "FAILED".equalsIgnoreCase(status) ? R.color.red : R.color.colorPrimary;
        return ContextCompat.getColor(context, color);
    }

    public static void closeKeyboard(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard unconditionally; the view only supplies the window token.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isEmailValid(String email) {
        // matches requires the whole string to fit the pattern, so text with a surrounding space
        // fails.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" from the server to "dd MMM yyyy, hh:mm a" on screen. Text of another
     * form is shown as it came.
     */
    public static String convertDateFormat1(String date) {
        return convert(date, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy, hh:mm a");
    }

    /**
     * "dd MMM yyyy" on screen to "yyyy-MM-dd" for the server.
     */
    public static String convertDateFormat2(String date) {
        return convert(date, "dd MMM yyyy", "yyyy-MM-dd");
    }

    private static String convert(String date, String from, String to) {
        try {
            // Both formats use the default locale, so month names parse and print in the device
            // language; for example, hour 14 prints as 02 with PM. parse reads from the start and
            // ignores trailing text, so extra characters after the pattern still convert.
            return new SimpleDateFormat(to, Locale.getDefault()).format(new SimpleDateFormat(from, Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            // Only ParseException is caught; text the pattern cannot read comes back unchanged.
            return date;
        }
    }
}
