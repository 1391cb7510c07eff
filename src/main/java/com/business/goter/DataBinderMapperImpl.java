/*
 * Turns an inflated layout's root view into its generated binding object, and turns a layout tag
 * back into a resource id. getDataBinder first maps the resource id to a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string against the one
 * expected for that layout before it builds the binding. getLayoutId runs the other way, through
 * InnerLayoutIdLookup. Both tables are filled once in static initializers and are only read after
 * that, and collectDependencies returns the base-adapters library mapper as the one dependency.
 */
package com.business.goter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.goter.databinding.ActivityAddFundsBindingImpl;
import com.business.goter.databinding.ActivityAdduserBindingImpl;
import com.business.goter.databinding.ActivityBalanceHistoryBindingImpl;
import com.business.goter.databinding.ActivityBillPaymentBindingImpl;
import com.business.goter.databinding.ActivityDaybookBindingImpl;
import com.business.goter.databinding.ActivityDmtBindingImpl;
import com.business.goter.databinding.ActivityEarningBindingImpl;
import com.business.goter.databinding.ActivityGoogleBindingImpl;
import com.business.goter.databinding.ActivityGwsBindingImpl;
import com.business.goter.databinding.ActivityHomeBindingImpl;
import com.business.goter.databinding.ActivityImpsHistoryBindingImpl;
import com.business.goter.databinding.ActivityLicPaymentBindingImpl;
import com.business.goter.databinding.ActivityLoginBindingImpl;
import com.business.goter.databinding.ActivityPaymentHistoryBindingImpl;
import com.business.goter.databinding.ActivityPayoutHistoryBindingImpl;
import com.business.goter.databinding.ActivityReferralBindingImpl;
import com.business.goter.databinding.ActivityRegisterBindingImpl;
import com.business.goter.databinding.ActivityReportBindingImpl;
import com.business.goter.databinding.ActivityReviewBindingImpl;
import com.business.goter.databinding.ActivityTransactionDetailsBindingImpl;
import com.business.goter.databinding.ActivityTransactionHistoryBindingImpl;
import com.business.goter.databinding.FragmentAccountBindingImpl;
import com.business.goter.databinding.FragmentAllTransactionHistoryBindingImpl;
import com.business.goter.databinding.FragmentHomeBindingImpl;
import com.business.goter.databinding.FragmentWalletBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each bound layout to its binding class, checking the root's layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 25 with no gaps, one for each bound layout, and they are
   * used only as switch labels in getDataBinder. None of them is 0, so a 0 from the lookup can
   * only mean that the layout is not in the table.
   */
  private static final int LAYOUT_ACTIVITYADDFUNDS = 1;
  private static final int LAYOUT_ACTIVITYADDUSER = 2;
  private static final int LAYOUT_ACTIVITYBALANCEHISTORY = 3;
  private static final int LAYOUT_ACTIVITYBILLPAYMENT = 4;
  private static final int LAYOUT_ACTIVITYDAYBOOK = 5;
  private static final int LAYOUT_ACTIVITYDMT = 6;
  private static final int LAYOUT_ACTIVITYEARNING = 7;
  private static final int LAYOUT_ACTIVITYGOOGLE = 8;
  private static final int LAYOUT_ACTIVITYGWS = 9;
  private static final int LAYOUT_ACTIVITYHOME = 10;
  private static final int LAYOUT_ACTIVITYIMPSHISTORY = 11;
  private static final int LAYOUT_ACTIVITYLICPAYMENT = 12;
  private static final int LAYOUT_ACTIVITYLOGIN = 13;
  private static final int LAYOUT_ACTIVITYPAYMENTHISTORY = 14;
  private static final int LAYOUT_ACTIVITYPAYOUTHISTORY = 15;
  private static final int LAYOUT_ACTIVITYREFERRAL = 16;
  private static final int LAYOUT_ACTIVITYREGISTER = 17;
  private static final int LAYOUT_ACTIVITYREPORT = 18;
  private static final int LAYOUT_ACTIVITYREVIEW = 19;
  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAILS = 20;
  private static final int LAYOUT_ACTIVITYTRANSACTIONHISTORY = 21;
  private static final int LAYOUT_FRAGMENTACCOUNT = 22;
  private static final int LAYOUT_FRAGMENTALLTRANSACTIONHISTORY = 23;
  private static final int LAYOUT_FRAGMENTHOME = 24;
  private static final int LAYOUT_FRAGMENTWALLET = 25;

  /**
   * Keyed by R.layout resource id, with the local constants above as values; the capacity of 25
   * matches the 25 puts below. SparseIntArray.get returns 0 for a missing key, which is why the
   * constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Runs once when the class loads, so the table is full before any getDataBinder call. A layout
    // is handled only if it has a put here, a constant above, a case in the switch and a tag entry
    // in InnerLayoutIdLookup; without the put, getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_funds, LAYOUT_ACTIVITYADDFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adduser, LAYOUT_ACTIVITYADDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_history, LAYOUT_ACTIVITYBALANCEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_payment, LAYOUT_ACTIVITYBILLPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daybook, LAYOUT_ACTIVITYDAYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dmt, LAYOUT_ACTIVITYDMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earning, LAYOUT_ACTIVITYEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google, LAYOUT_ACTIVITYGOOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gws, LAYOUT_ACTIVITYGWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_imps_history, LAYOUT_ACTIVITYIMPSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lic_payment, LAYOUT_ACTIVITYLICPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_history, LAYOUT_ACTIVITYPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payout_history, LAYOUT_ACTIVITYPAYOUTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral, LAYOUT_ACTIVITYREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_details, LAYOUT_ACTIVITYTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_history, LAYOUT_ACTIVITYTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_transaction_history, LAYOUT_FRAGMENTALLTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id that is not in the table gives 0, the test below fails, and the method
    // returns null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table, so views of unlisted
      // layouts never reach the tag checks.
      final Object tag = view.getTag();
      // For a listed layout, a root with no tag at all is a hard error rather than a null result.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one _0 tag string for its layout. Any other tag throws
      // IllegalArgumentException that names the layout and the tag that was received.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYADDFUNDS:
          // equals is called on the literal, so a tag that is not a String compares false and goes
          // on to the throw instead of failing with a cast error.
          if ("layout/activity_add_funds_0".equals(tag)) {
            return new ActivityAddFundsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_funds is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYADDUSER:
          if ("layout/activity_adduser_0".equals(tag)) {
            return new ActivityAdduserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adduser is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYBALANCEHISTORY:
          if ("layout/activity_balance_history_0".equals(tag)) {
            return new ActivityBalanceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_history is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYBILLPAYMENT:
          if ("layout/activity_bill_payment_0".equals(tag)) {
            return new ActivityBillPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_payment is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYDAYBOOK:
          if ("layout/activity_daybook_0".equals(tag)) {
            return new ActivityDaybookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daybook is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYDMT:
          if ("layout/activity_dmt_0".equals(tag)) {
            return new ActivityDmtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dmt is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYEARNING:
          if ("layout/activity_earning_0".equals(tag)) {
            return new ActivityEarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earning is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYGOOGLE:
          if ("layout/activity_google_0".equals(tag)) {
            return new ActivityGoogleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_google is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYGWS:
          if ("layout/activity_gws_0".equals(tag)) {
            return new ActivityGwsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gws is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYHOME:
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYIMPSHISTORY:
          if ("layout/activity_imps_history_0".equals(tag)) {
            return new ActivityImpsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imps_history is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYLICPAYMENT:
          if ("layout/activity_lic_payment_0".equals(tag)) {
            return new ActivityLicPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lic_payment is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYLOGIN:
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYPAYMENTHISTORY:
          if ("layout/activity_payment_history_0".equals(tag)) {
            return new ActivityPaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYPAYOUTHISTORY:
          if ("layout/activity_payout_history_0".equals(tag)) {
            return new ActivityPayoutHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payout_history is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYREFERRAL:
          if ("layout/activity_referral_0".equals(tag)) {
            return new ActivityReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYREGISTER:
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYREPORT:
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYREVIEW:
          if ("layout/activity_review_0".equals(tag)) {
            return new ActivityReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYTRANSACTIONDETAILS:
          if ("layout/activity_transaction_details_0".equals(tag)) {
            return new ActivityTransactionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_details is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYTRANSACTIONHISTORY:
          if ("layout/activity_transaction_history_0".equals(tag)) {
            return new ActivityTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTACCOUNT:
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTALLTRANSACTIONHISTORY:
          if ("layout/fragment_all_transaction_history_0".equals(tag)) {
            return new FragmentAllTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_transaction_history is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTHOME:
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTWALLET:
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
    }
    // Reached only when the id is absent from INTERNAL_LAYOUT_ID_LOOKUP; every listed id either
    // returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null; // only needed for <merge> root layouts, which the app has none of
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same result as an unknown tag, so a
    // caller cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // This is the first access to InnerLayoutIdLookup, so its table is built on the first
    // getLayoutId call, not when this class loads. Example: "layout/fragment_home_0" gives
    // R.layout.fragment_home, while "layout/fragment_home_1" is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; returning tmpVal directly for an absent tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The holder has only key 0, so 0 gives "_all" and SparseArray.get returns null for every
    // other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list holding one new mapper; nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable names indexed by the ids in BR; only _all, id 0, is present, and it is built
   * the first time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of the switch above: 25 entries from tag string to R.layout id, one for each
   * layout in INTERNAL_LAYOUT_ID_LOOKUP. These strings must match the case literals exactly, or
   * getLayoutId and getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(25);

    static {
      sKeys.put("layout/activity_add_funds_0", R.layout.activity_add_funds);
      sKeys.put("layout/activity_adduser_0", R.layout.activity_adduser);
      sKeys.put("layout/activity_balance_history_0", R.layout.activity_balance_history);
      sKeys.put("layout/activity_bill_payment_0", R.layout.activity_bill_payment);
      sKeys.put("layout/activity_daybook_0", R.layout.activity_daybook);
      sKeys.put("layout/activity_dmt_0", R.layout.activity_dmt);
      sKeys.put("layout/activity_earning_0", R.layout.activity_earning);
      sKeys.put("layout/activity_google_0", R.layout.activity_google);
      sKeys.put("layout/activity_gws_0", R.layout.activity_gws);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_imps_history_0", R.layout.activity_imps_history);
      sKeys.put("layout/activity_lic_payment_0", R.layout.activity_lic_payment);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_payment_history_0", R.layout.activity_payment_history);
      sKeys.put("layout/activity_payout_history_0", R.layout.activity_payout_history);
      sKeys.put("layout/activity_referral_0", R.layout.activity_referral);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_review_0", R.layout.activity_review);
      sKeys.put("layout/activity_transaction_details_0", R.layout.activity_transaction_details);
      sKeys.put("layout/activity_transaction_history_0", R.layout.activity_transaction_history);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_all_transaction_history_0", R.layout.fragment_all_transaction_history);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
    }
  }
}
