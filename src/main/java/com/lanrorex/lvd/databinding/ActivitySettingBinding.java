/*
 * Typed binding for the settings screen; it only passes both arguments to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ActivitySettingBinding extends PlainBinding {
  protected ActivitySettingBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
