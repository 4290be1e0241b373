/*
 * Typed binding for the home banner; it only passes both arguments to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class BannerHomeBinding extends PlainBinding {
  protected BannerHomeBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
