/*
 * Typed binding for an area filter row; it only passes both arguments to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ClassifyAreaItemBinding extends PlainBinding {
  protected ClassifyAreaItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
