/*
 * Exposes the widgets of a sign-up form: three EditText inputs, four TextView controls and a
 * TitleBar. Every field is final and set once, so a subclass must pass all eight in this exact
 * parameter order.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.bar.TitleBar;

public abstract class ActivityRegisterBinding extends PlainBinding {
  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editPwd2;

  @NonNull
  public final TextView ivPwd;

  @NonNull
  public final TextView ivPwd2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * editPwd2 and ivPwd2 come right after their first counterparts in the parameter list, while the
   * TitleBar sits sixth.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root,
      EditText editAccount,
      EditText editPwd,
      EditText editPwd2,
      TextView ivPwd,
      TextView ivPwd2,
      TitleBar titleBar,
      TextView tvLogin,
      TextView tvRegister) {
    super(_bindingComponent, _root);
    this.editAccount = editAccount;
    this.editPwd = editPwd;
    this.editPwd2 = editPwd2;
    this.ivPwd = ivPwd;
    this.ivPwd2 = ivPwd2;
    this.titleBar = titleBar;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }
}
