/*
 * Abstract base for the comic item row binding, adding nothing to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ComicItemBinding extends PlainBinding {
  protected ComicItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
