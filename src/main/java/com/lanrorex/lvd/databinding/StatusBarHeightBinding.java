/*
 * Typed base binding that holds the layout's statusView, set once in the constructor next to
 * PlainBinding's arguments.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class StatusBarHeightBinding extends PlainBinding {

  @NonNull
  public final View statusView;

  protected StatusBarHeightBinding(Object _bindingComponent, View _root, View statusView) {
    super(_bindingComponent, _root);
    this.statusView = statusView;
  }
}
