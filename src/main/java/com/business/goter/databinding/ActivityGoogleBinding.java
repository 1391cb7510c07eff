/*
 * Holds final references to the fifteen identified views of the activity_google layout, so screen
 * code can reach them without repeated lookups. A subclass finds the views and hands them to the
 * protected constructor, which forwards the binding component, root and observable-field count to
 * ViewDataBinding and then stores each view once.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_google: one field per view with an id.
 */
public abstract class ActivityGoogleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final Button payButton;

  /**
   * The quick fields follow the text order of their names, so quick1000 comes before quick50, and
   * the constructor parameters keep that same order.
   */
  @NonNull
  public final TextView quick10;

  @NonNull
  public final TextView quick100;

  @NonNull
  public final TextView quick1000;

  @NonNull
  public final TextView quick50;

  @NonNull
  public final TextView quick500;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Arguments are positional and several share a type, so a subclass that swaps two EditText
   * values still compiles but binds the wrong view to each field.
   */
  protected ActivityGoogleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView confirmTv, EditText edtAmount, EditText et1, EditText et2,
      EditText et3, EditText et4, Button payButton, TextView quick10, TextView quick100,
      TextView quick1000, TextView quick50, TextView quick500, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.confirmTv = confirmTv;
    this.edtAmount = edtAmount;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.payButton = payButton;
    this.quick10 = quick10;
    this.quick100 = quick100;
    this.quick1000 = quick1000;
    this.quick50 = quick50;
    this.quick500 = quick500;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }
}
