/*
 * Typed binding for the topic details screen; it only passes both arguments to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ActivityTopicDetailsBinding extends PlainBinding {
  protected ActivityTopicDetailsBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
