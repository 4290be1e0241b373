/*
 * Typed handle on a dialog layout with three TextViews, tvCancel, tvContent and tvAgree, which
 * callers fill and wire up; no model is bound to them.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.txornqqido.nxp.R;

public abstract class PopupAdTipBinding extends PlainBinding {

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvAgree;

  protected PopupAdTipBinding(Object _bindingComponent, View _root, TextView tvCancel, TextView tvContent, TextView tvAgree) {
    super(_bindingComponent, _root);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvAgree = tvAgree;
  }

  @NonNull
  public static PopupAdTipBinding bind(@NonNull View view) {
    // Accepts only a view inflated from popup_ad_tip, as the result is cast to this type.
    return (PopupAdTipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_ad_tip);
  }
}
