/*
 * Holds the form screen's views for direct access: the bName, bNumber, IFSC, bank name and amount
 * inputs, a submit text view, and a toolbar with a back image and title. All are final and are
 * assigned once through the protected constructor.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_dmt: one field per view with an id.
 */
public abstract class ActivityDmtBinding extends ViewDataBinding {

  @NonNull
  public final EditText amountEt;

  @NonNull
  public final EditText bNameEt;

  @NonNull
  public final EditText bNumberEt;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText bankNameEt;

  @NonNull
  public final EditText ifscEt;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Five parameters are EditText, so swapping two of them still compiles but binds the wrong
   * input; keep the order in line with the fields.
   */
  protected ActivityDmtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEt, EditText bNameEt, EditText bNumberEt, ImageView backIv,
      EditText bankNameEt, EditText ifscEt, TextView submitBtn, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEt = amountEt;
    this.bNameEt = bNameEt;
    this.bNumberEt = bNumberEt;
    this.backIv = backIv;
    this.bankNameEt = bankNameEt;
    this.ifscEt = ifscEt;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }
}
