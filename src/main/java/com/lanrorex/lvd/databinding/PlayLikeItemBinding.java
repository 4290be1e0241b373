/*
 * Abstract step to PlayLikeItemBindingImpl that forwards its constructor arguments and adds
 * nothing else.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class PlayLikeItemBinding extends PlainBinding {

  protected PlayLikeItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
