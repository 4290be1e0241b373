/*
 * Abstract base for the text file row binding, adding nothing to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class FileTxtItemBinding extends PlainBinding {
  protected FileTxtItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
