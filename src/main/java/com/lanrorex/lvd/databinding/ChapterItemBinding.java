/*
 * Typed binding for a chapter row; it only passes both arguments to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ChapterItemBinding extends PlainBinding {
  protected ChapterItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
