/*
 * Typed binding for the video cast screen; it only passes both arguments to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ActivityVideoCastBinding extends PlainBinding {
  protected ActivityVideoCastBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
