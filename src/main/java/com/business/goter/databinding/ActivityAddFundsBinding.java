/*
 * Holds typed references to the views of the add-funds layout and gives static ways to get an
 * instance. Callers can either inflate that layout or attach to a view already inflated from it.
 * Every inflate and bind overload ends in a ViewDataBinding helper with
 * R.layout.activity_add_funds. The concrete subclass passes each view into the protected
 * constructor, so every public field is final and set exactly once.
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityAddFundsBinding extends ViewDataBinding {


  @NonNull
  public final EditText amountEt;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView ccFees;

  @NonNull
  public final TextView dcFees;

  @NonNull
  public final TextView nbFees;

  @NonNull
  public final LinearLayout paymentpage;

  @NonNull
  public final MaterialCardView quick100;

  @NonNull
  public final MaterialCardView quick1000;

  @NonNull
  public final MaterialCardView quick2000;

  @NonNull
  public final MaterialCardView quick500;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView upiFees;

  @NonNull
  public final TextView walletBalanceTv;

  @NonNull
  public final TextView walletFees;


  /**
   * Each view arrives already found and cast. After the first three arguments, the subclass must
   * pass the views in this parameter order. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ActivityAddFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEt, ImageView backIv, TextView ccFees, TextView dcFees, TextView nbFees,
      LinearLayout paymentpage, MaterialCardView quick100, MaterialCardView quick1000,
      MaterialCardView quick2000, MaterialCardView quick500, TextView submitBtn, Toolbar toolbar,
      TextView toolbarTitle, TextView upiFees, TextView walletBalanceTv, TextView walletFees) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEt = amountEt;
    this.backIv = backIv;
    this.ccFees = ccFees;
    this.dcFees = dcFees;
    this.nbFees = nbFees;
    this.paymentpage = paymentpage;
    this.quick100 = quick100;
    this.quick1000 = quick1000;
    this.quick2000 = quick2000;
    this.quick500 = quick500;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.upiFees = upiFees;
    this.walletBalanceTv = walletBalanceTv;
    this.walletFees = walletFees;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated tree is added to
   * root. A non-null root still supplies the layout params either way.
   */
  @NonNull
  public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflation that has a parent ends here, passing the fixed layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFundsBinding>inflateInternal(inflater, R.layout.activity_add_funds, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the parent-aware overload, with root set to null and attachToRoot set to false.
    return ViewDataBinding.<ActivityAddFundsBinding>inflateInternal(inflater, R.layout.activity_add_funds, null, false, component);
  }

  /**
   * For a view already inflated from this layout. It uses the default component, like the matching
   * inflate overload.
   */
  public static ActivityAddFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFundsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding the base bind builds. The result is then
    // cast to this type.
    return (ActivityAddFundsBinding)bind(component, view, R.layout.activity_add_funds);
  }
}
