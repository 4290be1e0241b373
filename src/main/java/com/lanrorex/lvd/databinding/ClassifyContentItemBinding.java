/*
 * Abstract base for the classify content row binding; it only forwards its constructor arguments
 * to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ClassifyContentItemBinding extends PlainBinding {
  protected ClassifyContentItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
