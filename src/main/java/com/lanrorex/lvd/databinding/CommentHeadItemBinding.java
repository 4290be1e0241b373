/*
 * Abstract base for the comment head row binding, adding nothing to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class CommentHeadItemBinding extends PlainBinding {
  protected CommentHeadItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
