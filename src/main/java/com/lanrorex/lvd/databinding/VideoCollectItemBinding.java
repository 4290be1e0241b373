/*
 * Typed base binding adding only a constructor that forwards to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class VideoCollectItemBinding extends PlainBinding {

  protected VideoCollectItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
