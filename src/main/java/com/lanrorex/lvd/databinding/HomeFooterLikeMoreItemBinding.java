/*
 * Row binding base with no view fields of its own; it passes the component and root to
 * PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class HomeFooterLikeMoreItemBinding extends PlainBinding {

  protected HomeFooterLikeMoreItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
