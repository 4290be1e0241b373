/*
 * Abstract base for the find fragment binding, adding nothing to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class FragmentFindBinding extends PlainBinding {
  protected FragmentFindBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
