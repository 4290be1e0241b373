/*
 * Typed handle on a dialog with a FrameLayout container and two TextViews, plus one bindable
 * String, name, that the Impl shows in a further TextView.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.txornqqido.nxp.R;

public abstract class PopupExitBinding extends PlainBinding {

  @NonNull
  public final FrameLayout frContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExit;

  /**
   * Written only through setName, which the Impl overrides to notify property 34 and rebind.
   */
  @Bindable
  protected String mName;

  protected PopupExitBinding(Object _bindingComponent, View _root, FrameLayout frContainer,
      TextView tvCancel, TextView tvExit) {
    super(_bindingComponent, _root);
    this.frContainer = frContainer;
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
  }

  public abstract void setName(@Nullable String name);

  /**
   * Returns the last value given to setName, or null before any call.
   */
  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static PopupExitBinding bind(@NonNull View view) {
    return (PopupExitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_exit);
  }
}
