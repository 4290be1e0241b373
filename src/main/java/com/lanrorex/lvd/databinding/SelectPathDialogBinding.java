/*
 * Typed base binding that only forwards both constructor arguments to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class SelectPathDialogBinding extends PlainBinding {

  protected SelectPathDialogBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
