/*
 * Abstract base of NgBinderBindingImpl with no views or variables beyond what PlainBinding holds.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class NgBinderBinding extends PlainBinding {

  protected NgBinderBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
