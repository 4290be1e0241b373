/*
 * Abstract layer for NovelTitleItemBindingImpl that holds nothing and defers everything to
 * PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class NovelTitleItemBinding extends PlainBinding {

  protected NovelTitleItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
