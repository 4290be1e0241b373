/*
 * Abstract base for the details comment title row binding, adding nothing to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class DetailsCommentTitleItemBinding extends PlainBinding {
  protected DetailsCommentTitleItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
