/*
 * Exposes the bill-payment screen's views as final fields: a toolbar with a back image and title,
 * a search box above a list, and the operator label, number and amount inputs with a pay text
 * view. A subclass fills them once through the protected constructor, and the activity then reads
 * them directly.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_bill_payment: one field per view with an id.
 */
public abstract class ActivityBillPaymentBinding extends ViewDataBinding {

  @NonNull
  public final EditText amountEt;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText numberEt;

  @NonNull
  public final TextView operatorTv;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Several parameters share a type, so a caller that swaps two of them still compiles but binds
   * the wrong view; keep the order in line with the fields.
   */
  protected ActivityBillPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEt, ImageView backIv, EditText numberEt, TextView operatorTv,
      TextView payButton, RecyclerView recyclerView, EditText searchEt, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEt = amountEt;
    this.backIv = backIv;
    this.numberEt = numberEt;
    this.operatorTv = operatorTv;
    this.payButton = payButton;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }
}
