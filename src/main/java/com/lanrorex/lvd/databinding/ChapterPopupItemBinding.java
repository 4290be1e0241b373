/*
 * Typed binding for a chapter popup row; it only passes both arguments to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ChapterPopupItemBinding extends PlainBinding {
  protected ChapterPopupItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
