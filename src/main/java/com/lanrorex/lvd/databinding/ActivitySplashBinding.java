/*
 * Binding for the splash layout that holds one child view, the content FrameLayout, which the
 * concrete subclass finds and hands to this constructor.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class ActivitySplashBinding extends PlainBinding {
  @NonNull
  public final FrameLayout spContent;

  protected ActivitySplashBinding(Object _bindingComponent, View _root,
      FrameLayout spContent) {
    super(_bindingComponent, _root);
    this.spContent = spContent;
  }
}
