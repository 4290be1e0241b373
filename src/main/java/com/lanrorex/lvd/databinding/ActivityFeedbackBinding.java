/*
 * Binding for the feedback layout; it has no view fields and only hands the root to its parent.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ActivityFeedbackBinding extends PlainBinding {
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
