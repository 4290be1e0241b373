/*
 * Typed base binding that only forwards its constructor arguments to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class TopicItemBinding extends PlainBinding {

  protected TopicItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
