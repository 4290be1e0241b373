/*
 * Base for a screen binding that exposes only the root handed to PlainBinding, with no child
 * views.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ActivityGameWebBinding extends PlainBinding {
  protected ActivityGameWebBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
