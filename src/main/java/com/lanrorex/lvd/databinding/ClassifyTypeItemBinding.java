/*
 * Abstract base for the classify type row binding, adding no views or variables.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ClassifyTypeItemBinding extends PlainBinding {
  protected ClassifyTypeItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
