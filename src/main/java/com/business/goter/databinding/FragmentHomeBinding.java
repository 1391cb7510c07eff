/*
 * Declares the home screen's view references as final public fields: thirty-two TextViews, three
 * LinearLayouts, one ImageView and one ViewPager. The subclass fills each field once from its
 * mapped views. The protected constructor takes the views in the same order as the fields and
 * stores each one unchanged.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for R.layout.fragment_home: one field per view with an id.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  /**
   * Fields and constructor parameters run in ASCII order of their names, which puts SupportTv,
   * with its capital S, ahead of applyLoanIv.
   */
  @NonNull
  public final TextView SupportTv;

  @NonNull
  public final ImageView applyLoanIv;

  @NonNull
  public final TextView applyLoanTv;

  /**
   * dist, flashNews and llApplyLoan are LinearLayouts, so TextView methods such as setText are not
   * available on them, even though the other ll fields are TextViews.
   */
  @NonNull
  public final LinearLayout dist;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final LinearLayout flashNews;

  @NonNull
  public final TextView flashTv;

  @NonNull
  public final TextView landline;

  @NonNull
  public final TextView llAddFundTop;

  @NonNull
  public final TextView llAdduser;

  @NonNull
  public final LinearLayout llApplyLoan;

  @NonNull
  public final TextView llBroadband;

  @NonNull
  public final TextView llDth;

  @NonNull
  public final TextView llElectricity;

  @NonNull
  public final TextView llFASTag;

  @NonNull
  public final TextView llGas;

  @NonNull
  public final TextView llGplay;

  @NonNull
  public final TextView llInsurance;

  @NonNull
  public final TextView llLPG;

  @NonNull
  public final TextView llLic;

  @NonNull
  public final TextView llLoan;

  @NonNull
  public final TextView llPostPaid;

  @NonNull
  public final TextView llRecharge;

  @NonNull
  public final TextView llRentPayment;

  @NonNull
  public final TextView llSubscription;

  @NonNull
  public final TextView llWater;

  @NonNull
  public final TextView llbtReport;

  @NonNull
  public final TextView llccPay;

  @NonNull
  public final TextView llcommission;

  @NonNull
  public final TextView llearning;

  @NonNull
  public final TextView llmoneytransfer;

  @NonNull
  public final TextView llusers;

  /**
   * mobileTv, nameTv and shortCharcterTV are distinct TextViews. The spelling shortCharcterTV
   * matches the view id R.id.shortCharcterTV and must stay in step with it.
   */
  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView shortCharcterTV;

  /**
   * This is the one ViewPager field, and nothing in the binding sets its adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView walletBalanceTv;

  /**
   * Parameters must arrive in exactly this order, because the subclass passes one cast view per
   * position. Swapping two TextViews still compiles but wires each field to the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView SupportTv, ImageView applyLoanIv, TextView applyLoanTv, LinearLayout dist,
      TextView emailTv, LinearLayout flashNews, TextView flashTv, TextView landline,
      TextView llAddFundTop, TextView llAdduser, LinearLayout llApplyLoan, TextView llBroadband,
      TextView llDth, TextView llElectricity, TextView llFASTag, TextView llGas,
      TextView llGplay, TextView llInsurance, TextView llLPG, TextView llLic, TextView llLoan,
      TextView llPostPaid, TextView llRecharge, TextView llRentPayment, TextView llSubscription,
      TextView llWater, TextView llbtReport, TextView llccPay, TextView llcommission,
      TextView llearning, TextView llmoneytransfer, TextView llusers, TextView mobileTv,
      TextView nameTv, TextView shortCharcterTV, ViewPager viewPager, TextView walletBalanceTv) {
    // _localFieldCount is the number of observable fields the binding tracks. The subclass passes
    // 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.SupportTv = SupportTv;
    this.applyLoanIv = applyLoanIv;
    this.applyLoanTv = applyLoanTv;
    this.dist = dist;
    this.emailTv = emailTv;
    this.flashNews = flashNews;
    this.flashTv = flashTv;
    this.landline = landline;
    this.llAddFundTop = llAddFundTop;
    this.llAdduser = llAdduser;
    this.llApplyLoan = llApplyLoan;
    this.llBroadband = llBroadband;
    this.llDth = llDth;
    this.llElectricity = llElectricity;
    this.llFASTag = llFASTag;
    this.llGas = llGas;
    this.llGplay = llGplay;
    this.llInsurance = llInsurance;
    this.llLPG = llLPG;
    this.llLic = llLic;
    this.llLoan = llLoan;
    this.llPostPaid = llPostPaid;
    this.llRecharge = llRecharge;
    this.llRentPayment = llRentPayment;
    this.llSubscription = llSubscription;
    this.llWater = llWater;
    this.llbtReport = llbtReport;
    this.llccPay = llccPay;
    this.llcommission = llcommission;
    this.llearning = llearning;
    this.llmoneytransfer = llmoneytransfer;
    this.llusers = llusers;
    this.mobileTv = mobileTv;
    this.nameTv = nameTv;
    this.shortCharcterTV = shortCharcterTV;
    this.viewPager = viewPager;
    this.walletBalanceTv = walletBalanceTv;
  }
}
