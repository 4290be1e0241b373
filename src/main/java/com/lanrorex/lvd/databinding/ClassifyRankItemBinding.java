/*
 * Abstract base for the classify rank row binding, adding no views or variables.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ClassifyRankItemBinding extends PlainBinding {
  protected ClassifyRankItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
