/*
 * Holds final, typed references to the fifteen views of the transaction history screen: an
 * EditText, a RecyclerView, a SwipeRefreshLayout, a ProgressBar, a LinearLayout, a Toolbar, five
 * ImageViews and four TextViews. Each is assigned once by the constructor from a view the subclass
 * has located.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for R.layout.activity_transaction_history: one field per view with an id.
 */
public abstract class ActivityTransactionHistoryBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIv;

  /**
   * btnSerachIv keeps the spelling of its view id, btn_serach_iv.
   */
  @NonNull
  public final ImageView btnSerachIv;

  @NonNull
  public final ImageView filterIv;

  /**
   * The dates come in pairs: fromDateTxtView with fromDateImgView, and toDateTxtView with
   * toDateImgView, each pair a TextView and an ImageView.
   */
  @NonNull
  public final ImageView fromDateImgView;

  @NonNull
  public final TextView fromDateTxtView;

  @NonNull
  public final LinearLayout hiddenFilters;

  @NonNull
  public final ProgressBar myprogressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdtText;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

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
   * Parameter order is field-name order, and the subclass's super call has to pass all fifteen
   * views in this sequence.
   */
  protected ActivityTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView btnSerachIv, ImageView filterIv, ImageView fromDateImgView,
      TextView fromDateTxtView, LinearLayout hiddenFilters, ProgressBar myprogressbar,
      RecyclerView recyclerView, EditText searchEdtText, SwipeRefreshLayout swipeContainer,
      ImageView toDateImgView, TextView toDateTxtView, Toolbar toolbar, TextView toolbarTitle,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btnSerachIv = btnSerachIv;
    this.filterIv = filterIv;
    this.fromDateImgView = fromDateImgView;
    this.fromDateTxtView = fromDateTxtView;
    this.hiddenFilters = hiddenFilters;
    this.myprogressbar = myprogressbar;
    this.recyclerView = recyclerView;
    this.searchEdtText = searchEdtText;
    this.swipeContainer = swipeContainer;
    this.toDateImgView = toDateImgView;
    this.toDateTxtView = toDateTxtView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvNoData = tvNoData;
  }
}
