/*
 * Typed handle on a layout with a TitleBar, the EditText editCode and the TextView tvPut, which
 * callers read and attach listeners to; no model is bound.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.hjq.bar.TitleBar;
import com.txornqqido.nxp.R;

public abstract class PopupCodeBinding extends PlainBinding {

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView tvPut;

  protected PopupCodeBinding(Object _bindingComponent, View _root, TitleBar titleBar, EditText editCode, TextView tvPut) {
    super(_bindingComponent, _root);
    this.titleBar = titleBar;
    this.editCode = editCode;
    this.tvPut = tvPut;
  }

  @NonNull
  public static PopupCodeBinding bind(@NonNull View view) {
    // Only a view inflated from popup_code can be cast to this type.
    return (PopupCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_code);
  }
}
