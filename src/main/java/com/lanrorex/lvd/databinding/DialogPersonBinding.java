/*
 * Abstract base for the person dialog binding, adding nothing to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class DialogPersonBinding extends PlainBinding {
  protected DialogPersonBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
