/*
 * An abstract binding type for the list-card layout; it adds nothing to PlainBinding.
 */
package com.welvivio.core.databinding;

import android.view.View;

import com.lanrorex.lvd.databinding.PlainBinding;

public abstract class BinderN3ListItemBinding extends PlainBinding {

  protected BinderN3ListItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
