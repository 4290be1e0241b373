/*
 * Abstract base of PlayCommentBinderBindingImpl; it declares no views, only the forwarding
 * constructor.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class PlayCommentBinderBinding extends PlainBinding {

  protected PlayCommentBinderBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
