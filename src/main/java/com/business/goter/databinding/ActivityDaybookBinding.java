/*
 * Gives the daybook screen typed handles on its views: a toolbar with back, title and filter
 * images, from and to date labels each with an image beside it, a list, a progress bar and a
 * no-data label. All of them are final and are set only by the protected constructor.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_daybook: one field per view with an id.
 */
public abstract class ActivityDaybookBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView filterIv;

  @NonNull
  public final ImageView fromDateImgView;

  @NonNull
  public final TextView fromDateTxtView;

  @NonNull
  public final ProgressBar myprogressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView toDateImgView;

  @NonNull
  public final TextView toDateTxtView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvNoData;

  /**
   * The eleven views follow the three ViewDataBinding arguments in field order, and
   * _localFieldCount goes to the superclass unchanged.
   */
  protected ActivityDaybookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView filterIv, ImageView fromDateImgView, TextView fromDateTxtView,
      ProgressBar myprogressbar, RecyclerView recyclerView, ImageView toDateImgView,
      TextView toDateTxtView, Toolbar toolbar, TextView toolbarTitle, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.filterIv = filterIv;
    this.fromDateImgView = fromDateImgView;
    this.fromDateTxtView = fromDateTxtView;
    this.myprogressbar = myprogressbar;
    this.recyclerView = recyclerView;
    this.toDateImgView = toDateImgView;
    this.toDateTxtView = toDateTxtView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvNoData = tvNoData;
  }
}
