/*
 * Abstract base for the comment dialog binding, adding nothing to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class CommentDialogBinding extends PlainBinding {
  protected CommentDialogBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
