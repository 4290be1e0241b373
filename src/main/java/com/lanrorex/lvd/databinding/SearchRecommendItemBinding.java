/*
 * Typed base binding adding nothing but a constructor that forwards to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class SearchRecommendItemBinding extends PlainBinding {

  protected SearchRecommendItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
