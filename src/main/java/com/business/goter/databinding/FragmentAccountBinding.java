/*
 * Holds final, typed references to the five TextViews of the account screen, each set once by the
 * constructor from a view the subclass supplies.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_account: one field per view with an id.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView referTv;

  /**
   * Views arrive in field-name order, with emailTv first, not in layout order.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emailTv, TextView logoutTv, TextView mobileTv, TextView nameTv, TextView referTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTv = emailTv;
    this.logoutTv = logoutTv;
    this.mobileTv = mobileTv;
    this.nameTv = nameTv;
    this.referTv = referTv;
  }
}
