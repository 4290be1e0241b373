/*
 * An abstract binding type for the chapter-row layout; it adds nothing to PlainBinding except its
 * own type.
 */
package com.lanrorex.novel.databinding;

import android.view.View;

import com.lanrorex.lvd.databinding.PlainBinding;

public abstract class ItemCharReadChapterBinding extends PlainBinding {

  protected ItemCharReadChapterBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
