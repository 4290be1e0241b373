package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ActivityComicListBinding extends PlainBinding {
  protected ActivityComicListBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
