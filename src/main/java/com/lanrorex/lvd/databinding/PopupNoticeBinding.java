/*
 * Typed handle on a layout with three TextViews and a bindable Notice, bean, which the Impl turns
 * into text on a further view that has no field.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.lanrorex.lvd.bean.Notice;
import com.txornqqido.nxp.R;

public abstract class PopupNoticeBinding extends PlainBinding {

  @NonNull
  public final TextView tvHtml;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNotice;

  /**
   * Written only through setBean, which the Impl overrides to notify property 1 and rebind.
   */
  @Bindable
  protected Notice mBean;

  protected PopupNoticeBinding(Object _bindingComponent, View _root, TextView tvHtml,
      TextView tvLook, TextView tvNotice) {
    super(_bindingComponent, _root);
    this.tvHtml = tvHtml;
    this.tvLook = tvLook;
    this.tvNotice = tvNotice;
  }

  public abstract void setBean(@Nullable Notice bean);

  /**
   * Returns the last Notice given to setBean, or null before any call.
   */
  @Nullable
  public Notice getBean() {
    return mBean;
  }

  @NonNull
  public static PopupNoticeBinding bind(@NonNull View view) {
    return (PopupNoticeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_notice);
  }
}
