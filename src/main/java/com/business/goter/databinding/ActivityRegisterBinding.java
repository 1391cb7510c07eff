/*
 * Holds typed, final references to the seven views of the register screen (five EditTexts, a
 * Button and a TextView), so callers read them as fields instead of looking each one up by id.
 * Each field is set once, in the constructor, from a view the subclass has already located.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_register: one field per view with an id.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final EditText referral;

  @NonNull
  public final EditText txtName;

  @NonNull
  public final EditText txtUserEmail;

  @NonNull
  public final EditText txtUserMobile;

  @NonNull
  public final EditText txtUserPassword;

  /**
   * Parameters follow field-name order, not layout order, so the subclass's super call must pass
   * each view in exactly this position.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSignIn, Button btnSignUp, EditText referral, EditText txtName,
      EditText txtUserEmail, EditText txtUserMobile, EditText txtUserPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.referral = referral;
    this.txtName = txtName;
    this.txtUserEmail = txtUserEmail;
    this.txtUserMobile = txtUserMobile;
    this.txtUserPassword = txtUserPassword;
  }
}
