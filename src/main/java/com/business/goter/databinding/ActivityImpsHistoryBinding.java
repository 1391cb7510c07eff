/*
 * Holds typed references to the fifteen views of the activity_imps_history layout and offers
 * static factories that return a binding for it. The inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component and forward to the overloads that take
 * one. Those hand R.layout.activity_imps_history to ViewDataBinding's inflateInternal or bind. A
 * concrete subclass looks up each view and passes it to the protected constructor, which stores it
 * in a final field, so the fields stay fixed for the life of the binding.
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

/**
 * Cannot be created directly; the factories below return the subclass instance that the data
 * binding library maps to this layout.
 */
public abstract class ActivityImpsHistoryBinding extends ViewDataBinding {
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
   * Each view argument is stored as-is in the field of the same name. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields with it.
   */
  protected ActivityImpsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ActivityImpsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImpsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, adding it to root only when attachToRoot is
    // true, and returns the binding the library maps to this layout id.
    return ViewDataBinding.<ActivityImpsHistoryBinding>inflateInternal(inflater, R.layout.activity_imps_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImpsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached; the caller must attach it, for
    // example by passing getRoot() to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImpsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, attachToRoot has to be false because there is nothing to attach to.
    return ViewDataBinding.<ActivityImpsHistoryBinding>inflateInternal(inflater, R.layout.activity_imps_history, null, false, component);
  }

  public static ActivityImpsHistoryBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImpsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class for the given layout id; the cast holds only
    // when that id maps to a subclass of this type, so the view must come from
    // activity_imps_history.
    return (ActivityImpsHistoryBinding)bind(component, view, R.layout.activity_imps_history);
  }
}
