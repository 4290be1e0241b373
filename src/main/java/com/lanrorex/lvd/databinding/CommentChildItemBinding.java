/*
 * Abstract base for the child comment row binding, adding nothing to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class CommentChildItemBinding extends PlainBinding {
  protected CommentChildItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
