package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ActivityReadNovelBinding extends PlainBinding {
  protected ActivityReadNovelBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
