/*
 * Abstract base for the comic content row binding; it only forwards its constructor arguments.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ComicContentItemBinding extends PlainBinding {
  protected ComicContentItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
