/*
 * Holds final references to the eight identified views of activity_referral: the toolbar parts, a
 * share Button, and TextViews named for the referral code, a message and two totals. The protected
 * constructor initializes ViewDataBinding and then stores each supplied view once.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_referral: one field per view with an id.
 */
public abstract class ActivityReferralBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView referalCode;

  @NonNull
  public final Button share;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView totalEarning;

  @NonNull
  public final TextView totalRefferal;

  /**
   * The five TextView parameters also accept a Button, since Button extends TextView, so a
   * misordered text argument still compiles.
   */
  protected ActivityReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView msg, TextView referalCode, Button share, Toolbar toolbar,
      TextView toolbarTitle, TextView totalEarning, TextView totalRefferal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.msg = msg;
    this.referalCode = referalCode;
    this.share = share;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.totalEarning = totalEarning;
    this.totalRefferal = totalRefferal;
  }
}
