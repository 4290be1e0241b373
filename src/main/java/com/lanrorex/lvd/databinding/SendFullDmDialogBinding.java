/*
 * Typed base binding adding only a constructor that forwards to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class SendFullDmDialogBinding extends PlainBinding {

  protected SendFullDmDialogBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
