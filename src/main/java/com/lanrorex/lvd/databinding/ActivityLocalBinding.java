package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ActivityLocalBinding extends PlainBinding {
  protected ActivityLocalBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
