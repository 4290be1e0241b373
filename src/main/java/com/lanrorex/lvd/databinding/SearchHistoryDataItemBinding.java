/*
 * Typed base binding that adds only a constructor forwarding to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class SearchHistoryDataItemBinding extends PlainBinding {

  protected SearchHistoryDataItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
