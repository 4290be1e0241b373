/*
 * Abstract base for the vip dialog binding, adding nothing to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class DialogVipBinding extends PlainBinding {
  protected DialogVipBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
