/*
 * Binding for the comic search layout; it exposes no views and only passes the root to its parent.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ActivityComicSearchBinding extends PlainBinding {
  protected ActivityComicSearchBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
