/*
 * Typed base binding that only forwards both constructor arguments to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class RecordNcItemBinding extends PlainBinding {

  protected RecordNcItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
