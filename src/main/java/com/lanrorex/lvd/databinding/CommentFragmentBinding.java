/*
 * Abstract base for the comment fragment binding, adding nothing to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class CommentFragmentBinding extends PlainBinding {
  protected CommentFragmentBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
