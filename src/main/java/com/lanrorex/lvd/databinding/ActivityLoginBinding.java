/*
 * Exposes the widgets of one form: two EditText inputs, five TextView controls, and state, a
 * nested StatusBarHeightBinding for an included layout. Every field is final and assigned once, so
 * a subclass must supply all of them in the constructor's parameter order.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivityLoginBinding extends PlainBinding {
  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final TextView ivClear;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView ivPwd;

  /**
   * This is a binding object rather than a view. The subclass makes its pending bindings run
   * together with this one.
   */
  @NonNull
  public final StatusBarHeightBinding state;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  protected ActivityLoginBinding(Object _bindingComponent, View _root,
      EditText editAccount,
      EditText editPwd,
      TextView ivClear,
      TextView ivClose,
      TextView ivPwd,
      StatusBarHeightBinding state,
      TextView tvLogin,
      TextView tvRegister) {
    super(_bindingComponent, _root);
    this.editAccount = editAccount;
    this.editPwd = editPwd;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivPwd = ivPwd;
    this.state = state;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }
}
