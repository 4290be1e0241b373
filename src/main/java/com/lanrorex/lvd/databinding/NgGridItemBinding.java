/*
 * Abstract parent of NgGridItemBindingImpl; all binding state and helpers come from PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class NgGridItemBinding extends PlainBinding {

  protected NgGridItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
