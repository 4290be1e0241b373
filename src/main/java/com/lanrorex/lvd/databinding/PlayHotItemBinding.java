/*
 * Abstract parent of PlayHotItemBindingImpl, keeping no fields of its own.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class PlayHotItemBinding extends PlainBinding {

  protected PlayHotItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
