/*
 * Holds the wallet layout's add-funds button and balance text as final fields. The subclass
 * constructor sets them once, in this parameter order: btnAddFunds, then walletBalanceTv.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_wallet: one field per view with an id.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnAddFunds;

  @NonNull
  public final TextView walletBalanceTv;

  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddFunds, TextView walletBalanceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFunds = btnAddFunds;
    this.walletBalanceTv = walletBalanceTv;
  }
}
