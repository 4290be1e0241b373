/*
 * Abstract base for the download path row binding, adding nothing to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class DownPathItemBinding extends PlainBinding {
  protected DownPathItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
