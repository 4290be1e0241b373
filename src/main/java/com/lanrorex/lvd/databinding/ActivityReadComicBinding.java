package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ActivityReadComicBinding extends PlainBinding {
  protected ActivityReadComicBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
