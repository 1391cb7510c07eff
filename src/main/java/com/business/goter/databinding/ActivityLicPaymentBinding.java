/*
 * Holds final references to the thirty-one identified views of the activity_lic_payment layout:
 * the toolbar and its title, EditText inputs including four named et1 to et4, LinearLayout and
 * RelativeLayout containers, and TextViews. A subclass passes the views into the protected
 * constructor, which first initializes ViewDataBinding with the binding component, root and
 * observable-field count and then assigns each field once.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_lic_payment: one field per view with an id.
 */
public abstract class ActivityLicPaymentBinding extends ViewDataBinding {

  /**
   * amount is a RelativeLayout; the EditText with a similar name is edtAmount.
   */
  @NonNull
  public final RelativeLayout amount;

  @NonNull
  public final ImageView backIv;

  /**
   * Capitalized names sort before lower-case ones here, so billDateTv through billPeriodTv precede
   * billdate in both the fields and the constructor parameters.
   */
  @NonNull
  public final TextView billDateTv;

  @NonNull
  public final LinearLayout billDetail;

  @NonNull
  public final TextView billNumberTv;

  @NonNull
  public final TextView billPeriodTv;

  @NonNull
  public final LinearLayout billdate;

  @NonNull
  public final RelativeLayout billdob;

  @NonNull
  public final EditText billdobEt;

  @NonNull
  public final LinearLayout billno;

  @NonNull
  public final LinearLayout billperiod;

  @NonNull
  public final RelativeLayout billunit;

  @NonNull
  public final EditText billunitEt;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText consumerEt;

  @NonNull
  public final LinearLayout custmername;

  @NonNull
  public final TextView customerNameTv;

  @NonNull
  public final TextView dueAmountTV;

  @NonNull
  public final TextView dueDateTv;

  @NonNull
  public final LinearLayout dueamount;

  @NonNull
  public final LinearLayout duedate;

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

  /**
   * fetchBill and submitBtn are TextViews, not Buttons, so only TextView and View methods are
   * available on them.
   */
  @NonNull
  public final TextView fetchBill;

  /**
   * Despite its suffix, mpinTV is a LinearLayout; calling TextView methods such as setText on it
   * does not compile.
   */
  @NonNull
  public final LinearLayout mpinTV;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The thirty-one parameters are positional and many share a type, such as the eight
   * LinearLayouts, so a misordered argument still compiles and binds the wrong view.
   */
  protected ActivityLicPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout amount, ImageView backIv, TextView billDateTv, LinearLayout billDetail,
      TextView billNumberTv, TextView billPeriodTv, LinearLayout billdate,
      RelativeLayout billdob, EditText billdobEt, LinearLayout billno, LinearLayout billperiod,
      RelativeLayout billunit, EditText billunitEt, TextView confirmTv, EditText consumerEt,
      LinearLayout custmername, TextView customerNameTv, TextView dueAmountTV,
      TextView dueDateTv, LinearLayout dueamount, LinearLayout duedate, EditText edtAmount,
      EditText et1, EditText et2, EditText et3, EditText et4, TextView fetchBill,
      LinearLayout mpinTV, TextView submitBtn, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.backIv = backIv;
    this.billDateTv = billDateTv;
    this.billDetail = billDetail;
    this.billNumberTv = billNumberTv;
    this.billPeriodTv = billPeriodTv;
    this.billdate = billdate;
    this.billdob = billdob;
    this.billdobEt = billdobEt;
    this.billno = billno;
    this.billperiod = billperiod;
    this.billunit = billunit;
    this.billunitEt = billunitEt;
    this.confirmTv = confirmTv;
    this.consumerEt = consumerEt;
    this.custmername = custmername;
    this.customerNameTv = customerNameTv;
    this.dueAmountTV = dueAmountTV;
    this.dueDateTv = dueDateTv;
    this.dueamount = dueamount;
    this.duedate = duedate;
    this.edtAmount = edtAmount;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.fetchBill = fetchBill;
    this.mpinTV = mpinTV;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }
}
