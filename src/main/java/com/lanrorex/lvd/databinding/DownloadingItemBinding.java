/*
 * Abstract base for the downloading row binding, adding nothing to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class DownloadingItemBinding extends PlainBinding {
  protected DownloadingItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
