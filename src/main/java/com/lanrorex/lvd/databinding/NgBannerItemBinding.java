/*
 * Abstract step between PlainBinding and NgBannerItemBindingImpl that only forwards its
 * constructor arguments.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class NgBannerItemBinding extends PlainBinding {

  protected NgBannerItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
