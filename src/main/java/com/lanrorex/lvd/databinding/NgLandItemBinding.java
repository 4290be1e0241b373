/*
 * Abstract parent of NgLandItemBindingImpl, passing component and root straight to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class NgLandItemBinding extends PlainBinding {

  protected NgLandItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
