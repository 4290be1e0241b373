/*
 * Row binding base with no view fields; it passes the component and root to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class GameItemBinding extends PlainBinding {

  protected GameItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
