package com.welvivio.video.databinding;

import android.view.View;

import com.lanrorex.lvd.databinding.PlainBinding;

public abstract class LayoutCastViewBinding extends PlainBinding {

  protected LayoutCastViewBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
