/*
 * Holds typed references to the views of the add-user form: toolbar and back icon, the name,
 * email, mobile and password inputs with their RelativeLayout holders, and the sign-up TextView.
 * Static inflate and bind overloads all go through ViewDataBinding helpers with
 * R.layout.activity_adduser. The concrete subclass supplies every view through the protected
 * constructor, so each final field is set exactly once.
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public abstract class ActivityAdduserBinding extends ViewDataBinding {


  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final RelativeLayout email1;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout mobile;

  @NonNull
  public final RelativeLayout password;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtName;

  @NonNull
  public final EditText txtUserEmail;

  @NonNull
  public final EditText txtUserMobile;

  @NonNull
  public final EditText txtUserPassword;

  @NonNull
  public final RelativeLayout username;


  /**
   * The views arrive already cast. The subclass must pass them in this parameter order, which is
   * alphabetical by field name, not by layout position.
   */
  protected ActivityAdduserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView btnSignUp, RelativeLayout email1, LinearLayout linear,
      RelativeLayout mobile, RelativeLayout password, Toolbar toolbar, EditText txtName,
      EditText txtUserEmail, EditText txtUserMobile, EditText txtUserPassword,
      RelativeLayout username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btnSignUp = btnSignUp;
    this.email1 = email1;
    this.linear = linear;
    this.mobile = mobile;
    this.password = password;
    this.toolbar = toolbar;
    this.txtName = txtName;
    this.txtUserEmail = txtUserEmail;
    this.txtUserMobile = txtUserMobile;
    this.txtUserPassword = txtUserPassword;
    this.username = username;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static ActivityAdduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation with a parent ends here, using the fixed layout id.
    return ViewDataBinding.<ActivityAdduserBinding>inflateInternal(inflater, R.layout.activity_adduser, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityAdduserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with root null and attachToRoot false, so no parent supplies layout params.
    return ViewDataBinding.<ActivityAdduserBinding>inflateInternal(inflater, R.layout.activity_adduser, null, false, component);
  }

  /**
   * For a view already inflated from activity_adduser. It uses the default component.
   */
  public static ActivityAdduserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdduserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind builds. The result is cast to this type.
    return (ActivityAdduserBinding)bind(component, view, R.layout.activity_adduser);
  }
}
