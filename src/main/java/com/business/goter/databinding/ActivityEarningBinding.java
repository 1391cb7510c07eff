/*
 * Gives the earning screen direct access to its views: a toolbar with a back image and title, plus
 * three text views, todayTv, monthTv and totalTv. All are final and are assigned once by the
 * protected constructor.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_earning: one field per view with an id.
 */
public abstract class ActivityEarningBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView totalTv;

  /**
   * The parameters are assigned in field order, and the first three go straight to
   * ViewDataBinding.
   */
  protected ActivityEarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView monthTv, TextView todayTv, Toolbar toolbar,
      TextView toolbarTitle, TextView totalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.monthTv = monthTv;
    this.todayTv = todayTv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.totalTv = totalTv;
  }
}
