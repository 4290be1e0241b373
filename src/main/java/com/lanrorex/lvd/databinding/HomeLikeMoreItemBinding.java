/*
 * Row binding base with no view fields of its own; it passes the component and root to
 * PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class HomeLikeMoreItemBinding extends PlainBinding {

  protected HomeLikeMoreItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
