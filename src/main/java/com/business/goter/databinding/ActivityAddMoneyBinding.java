/*
 * Gives the add-money screen's code direct handles on its views with no findViewById calls: a
 * toolbar holding a back image and a title, and a tab strip that can be linked to the pager. Every
 * field is final and is set once through the protected constructor that a subclass calls.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the add-money screen's views: a toolbar and tabs over a pager.
 */
public abstract class ActivityAddMoneyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The view arguments come in the same order as the fields, and _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected ActivityAddMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ViewPager pager, TabLayout tabLayout, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }
}
