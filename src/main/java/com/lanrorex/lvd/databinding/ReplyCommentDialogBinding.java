/*
 * Typed base binding; its constructor forwards both arguments to PlainBinding unchanged.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ReplyCommentDialogBinding extends PlainBinding {

  protected ReplyCommentDialogBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
