/*
 * Holds typed references to the views of the balance history layout: a toolbar, a search field
 * with its icon, a filter icon, a row of from/to date views, a swipe-refresh container around a
 * RecyclerView, a progress bar and a no-data text. Static inflate and bind overloads all go
 * through ViewDataBinding helpers with R.layout.activity_balance_history. The concrete subclass
 * fills every final field once through the protected constructor.
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.business.goter.R;

public abstract class ActivityBalanceHistoryBinding extends ViewDataBinding {


  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView btnSerachIv;

  @NonNull
  public final ImageView filterIv;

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
   * The views arrive already found and cast. The subclass must pass them in this parameter order,
   * which is alphabetical by field name. _localFieldCount is the number of observable fields the
   * base class tracks.
   */
  protected ActivityBalanceHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, ImageView btnSerachIv, ImageView filterIv,
      ImageView fromDateImgView, TextView fromDateTxtView, LinearLayout hiddenFilters,
      ProgressBar myprogressbar, RecyclerView recyclerView, EditText searchEdtText,
      SwipeRefreshLayout swipeContainer, ImageView toDateImgView, TextView toDateTxtView,
      Toolbar toolbar, TextView toolbarTitle, TextView tvNoData) {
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

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated tree is added to
   * root, while a non-null root still supplies layout params.
   */
  @NonNull
  public static ActivityBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation with a parent ends here, using the fixed balance history layout id.
    return ViewDataBinding.<ActivityBalanceHistoryBinding>inflateInternal(inflater, R.layout.activity_balance_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no parent layout params.
   */
  @NonNull
  public static ActivityBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with root null and attachToRoot false.
    return ViewDataBinding.<ActivityBalanceHistoryBinding>inflateInternal(inflater, R.layout.activity_balance_history, null, false, component);
  }

  /**
   * For a view already inflated from this layout. It uses the default component.
   */
  public static ActivityBalanceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding the base bind builds. The result is cast to
    // this type.
    return (ActivityBalanceHistoryBinding)bind(component, view, R.layout.activity_balance_history);
  }
}
