/*
 * Holds final, typed references to the nine views of the review screen: a Toolbar, an ImageView,
 * and seven TextViews. confirmBtn is one of those TextViews, not a Button. Each field is assigned
 * once in the constructor from a view the subclass supplies.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_review: one field per view with an id.
 */
public abstract class ActivityReviewBinding extends ViewDataBinding {

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView circleTv;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView mobileNumberTv;

  @NonNull
  public final TextView operatorTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView typeTv;

  /**
   * Parameter order is field-name order and has no link to where each view sits in the layout; the
   * subclass's super call depends on this order.
   */
  protected ActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv, ImageView backIv, TextView circleTv, TextView confirmBtn,
      TextView mobileNumberTv, TextView operatorTv, Toolbar toolbar, TextView toolbarTitle,
      TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.backIv = backIv;
    this.circleTv = circleTv;
    this.confirmBtn = confirmBtn;
    this.mobileNumberTv = mobileNumberTv;
    this.operatorTv = operatorTv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.typeTv = typeTv;
  }
}
