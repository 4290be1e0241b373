/*
 * Abstract base for the classify year row binding, adding no views or variables.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ClassifyYearItemBinding extends PlainBinding {
  protected ClassifyYearItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
