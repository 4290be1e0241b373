/*
 * Abstract base for the feedback row binding, adding nothing to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class FeedbackItemBinding extends PlainBinding {
  protected FeedbackItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
