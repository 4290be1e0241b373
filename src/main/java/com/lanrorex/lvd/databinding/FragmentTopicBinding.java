/*
 * Binding base with no view fields; it only hands the component and root to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class FragmentTopicBinding extends PlainBinding {

  protected FragmentTopicBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
