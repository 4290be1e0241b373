package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ActivitySearchBookBinding extends PlainBinding {
  protected ActivitySearchBookBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
