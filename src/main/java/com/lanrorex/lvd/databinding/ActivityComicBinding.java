/*
 * Binding for the comic page's layout; it has no view fields and only passes the root up.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ActivityComicBinding extends PlainBinding {
  protected ActivityComicBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
