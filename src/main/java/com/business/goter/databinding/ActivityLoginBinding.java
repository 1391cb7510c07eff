/*
 * Gives screen code final references to the sign-in Button, the sign-up TextView and the mobile
 * and password EditText fields of activity_login.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_login: one field per view with an id.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final EditText txtUserMobile;

  @NonNull
  public final EditText txtUserPassword;

  /**
   * btnSignUp is a TextView despite its prefix, so only TextView and View methods apply to it.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignIn, TextView btnSignUp, EditText txtUserMobile, EditText txtUserPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.txtUserMobile = txtUserMobile;
    this.txtUserPassword = txtUserPassword;
  }
}
