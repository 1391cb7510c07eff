/*
 * Holds final, typed references to six TextViews of the all transaction history layout, assigned
 * once by the constructor from views a subclass supplies; it keeps no other state.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_all_transaction_history: one field per view with an id.
 */
public abstract class FragmentAllTransactionHistoryBinding extends ViewDataBinding {

  @NonNull
  public final TextView balanceHistoryTv;

  @NonNull
  public final TextView dayBookTv;

  @NonNull
  public final TextView impsHistoryTv;

  @NonNull
  public final TextView paymentHistoryTv;

  @NonNull
  public final TextView payoutHistoryTv;

  @NonNull
  public final TextView transactionHistoryTv;

  /**
   * The six views must be passed in field-name order, balanceHistoryTv first and
   * transactionHistoryTv last, whatever their positions in the layout.
   */
  protected FragmentAllTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceHistoryTv, TextView dayBookTv, TextView impsHistoryTv,
      TextView paymentHistoryTv, TextView payoutHistoryTv, TextView transactionHistoryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceHistoryTv = balanceHistoryTv;
    this.dayBookTv = dayBookTv;
    this.impsHistoryTv = impsHistoryTv;
    this.paymentHistoryTv = paymentHistoryTv;
    this.payoutHistoryTv = payoutHistoryTv;
    this.transactionHistoryTv = transactionHistoryTv;
  }
}
