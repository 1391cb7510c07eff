/*
 * Holds final, typed references to the twenty-four views of the transaction details screen:
 * thirteen TextViews, four ImageViews, four LinearLayouts, two Buttons and a Toolbar. Each is
 * assigned once in the constructor from a view the subclass supplies.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_transaction_details: one field per view with an id.
 */
public abstract class ActivityTransactionDetailsBinding extends ViewDataBinding {

  /**
   * Operator starts with a capital letter, as its id R.id.Operator does, and that is why it comes
   * first in the constructor's parameter order.
   */
  @NonNull
  public final TextView Operator;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button complained;

  @NonNull
  public final TextView complainthelp;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final ImageView copyIv2;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView mobileTv;

  /**
   * paymentstatus is the LinearLayout and paymentstatustv the TextView; the two names differ only
   * by the tv suffix.
   */
  @NonNull
  public final LinearLayout paymentstatus;

  @NonNull
  public final TextView paymentstatustv;

  /**
   * profit is a LinearLayout, while profitTV and profitv are two separate TextViews whose names
   * differ only in their endings, TV and v, so one is easily used in place of the other.
   */
  @NonNull
  public final LinearLayout profit;

  @NonNull
  public final TextView profitTV;

  @NonNull
  public final TextView profitv;

  @NonNull
  public final ImageView rechargelogo;

  @NonNull
  public final TextView referenceTv;

  /**
   * refernce, spelled this way, is a LinearLayout, and referenceTv is the TextView.
   */
  @NonNull
  public final LinearLayout refernce;

  @NonNull
  public final TextView shareBadge;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final LinearLayout shareContent;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txnId;

  /**
   * Parameters follow name order with uppercase first (Operator before amount), not layout order,
   * and the subclass passes all twenty-four in exactly this sequence.
   */
  protected ActivityTransactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Operator, TextView amount, ImageView backIv, Button complained,
      TextView complainthelp, ImageView copyIv, ImageView copyIv2, TextView dateTv,
      TextView mobileTv, LinearLayout paymentstatus, TextView paymentstatustv,
      LinearLayout profit, TextView profitTV, TextView profitv, ImageView rechargelogo,
      TextView referenceTv, LinearLayout refernce, TextView shareBadge, Button shareBtn,
      LinearLayout shareContent, TextView statusTv, Toolbar toolbar, TextView toolbarTitle,
      TextView txnId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Operator = Operator;
    this.amount = amount;
    this.backIv = backIv;
    this.complained = complained;
    this.complainthelp = complainthelp;
    this.copyIv = copyIv;
    this.copyIv2 = copyIv2;
    this.dateTv = dateTv;
    this.mobileTv = mobileTv;
    this.paymentstatus = paymentstatus;
    this.paymentstatustv = paymentstatustv;
    this.profit = profit;
    this.profitTV = profitTV;
    this.profitv = profitv;
    this.rechargelogo = rechargelogo;
    this.referenceTv = referenceTv;
    this.refernce = refernce;
    this.shareBadge = shareBadge;
    this.shareBtn = shareBtn;
    this.shareContent = shareContent;
    this.statusTv = statusTv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txnId = txnId;
  }
}
