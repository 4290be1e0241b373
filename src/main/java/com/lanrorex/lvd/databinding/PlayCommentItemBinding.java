/*
 * Abstract parent of PlayCommentItemBindingImpl that adds nothing to PlainBinding but its
 * constructor.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class PlayCommentItemBinding extends PlainBinding {

  protected PlayCommentItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
