/*
 * Typed binding for the share screen; it only passes both arguments to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ActivityShareBinding extends PlainBinding {
  protected ActivityShareBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
