/*
 * Abstract PlainBinding layer for MoreItemBindingImpl, adding only a constructor that passes its
 * arguments up.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class MoreItemBinding extends PlainBinding {

  protected MoreItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
