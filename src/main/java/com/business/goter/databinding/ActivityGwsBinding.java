/*
 * Holds final references to the toolbar, back image, title text and WebView of the activity_gws
 * layout, each stored once by the constructor from views a subclass supplies.
 */
package com.business.goter.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_gws: one field per view with an id.
 */
public abstract class ActivityGwsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * Argument order must match the field order; toolbar and toolbarTitle differ in type, so
   * swapping those two fails to compile.
   */
  protected ActivityGwsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, Toolbar toolbar, TextView toolbarTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }
}
