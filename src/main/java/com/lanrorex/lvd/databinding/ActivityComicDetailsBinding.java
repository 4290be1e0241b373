package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class ActivityComicDetailsBinding extends PlainBinding {
  protected ActivityComicDetailsBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
