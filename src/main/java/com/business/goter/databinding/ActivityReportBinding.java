/*
 * Holds final, typed references to the five views of the report screen: a Toolbar, an ImageView,
 * two TextViews and a RecyclerView. Each is set once by the constructor from a view the subclass
 * has located.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_report: one field per view with an id.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvNoData;

  /**
   * Parameters are in field-name order, and the subclass must pass each view in this position.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, RecyclerView recyclerView, Toolbar toolbar, TextView toolbarTitle,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvNoData = tvNoData;
  }
}
