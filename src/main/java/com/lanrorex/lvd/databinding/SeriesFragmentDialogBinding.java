/*
 * Typed base binding that only forwards both constructor arguments to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class SeriesFragmentDialogBinding extends PlainBinding {

  protected SeriesFragmentDialogBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
