package com.lanrorex.lvd.databinding;

import android.view.View;

public abstract class PopupDownloadBinding extends PlainBinding {

  protected PopupDownloadBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
