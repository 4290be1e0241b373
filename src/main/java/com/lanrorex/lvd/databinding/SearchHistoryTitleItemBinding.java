/*
 * Typed base binding; nothing beyond a constructor forwarding to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class SearchHistoryTitleItemBinding extends PlainBinding {

  protected SearchHistoryTitleItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
