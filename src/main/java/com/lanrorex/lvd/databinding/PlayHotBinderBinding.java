/*
 * Abstract layer under PlayHotBinderBindingImpl; its constructor only hands component and root to
 * PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class PlayHotBinderBinding extends PlainBinding {

  protected PlayHotBinderBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
