/*
 * Typed base binding whose constructor forwards both arguments to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class SearchTitleItemBinding extends PlainBinding {

  protected SearchTitleItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
