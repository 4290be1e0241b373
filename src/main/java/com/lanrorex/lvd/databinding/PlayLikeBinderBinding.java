/*
 * Abstract base of PlayLikeBinderBindingImpl; behaviour and state all come from PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class PlayLikeBinderBinding extends PlainBinding {

  protected PlayLikeBinderBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
