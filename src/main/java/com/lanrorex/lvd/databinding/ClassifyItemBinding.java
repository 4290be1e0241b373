/*
 * Abstract base for the classify row binding; it adds nothing to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ClassifyItemBinding extends PlainBinding {
  protected ClassifyItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
