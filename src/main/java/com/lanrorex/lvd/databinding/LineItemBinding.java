/*
 * Row binding base with no view fields; it passes the component and root to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class LineItemBinding extends PlainBinding {

  protected LineItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
