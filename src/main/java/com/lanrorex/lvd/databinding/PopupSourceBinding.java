/*
 * Abstract base of PopupSourceBindingImpl; it only passes component and root up to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class PopupSourceBinding extends PlainBinding {

  protected PopupSourceBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
