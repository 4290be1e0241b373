package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBarHeightBinding extends ViewDataBinding {

  @NonNull
  public final View statusView;

  protected StatusBarHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
  }
}
