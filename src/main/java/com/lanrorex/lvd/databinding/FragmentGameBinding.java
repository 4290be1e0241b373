/*
 * Abstract base for the game fragment binding, adding nothing to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class FragmentGameBinding extends PlainBinding {
  protected FragmentGameBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
