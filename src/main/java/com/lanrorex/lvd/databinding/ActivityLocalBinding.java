/*
 * Exposes a single RecyclerView, recyclerLocal, next to the root. The subclass decides where that
 * view comes from.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLocalBinding extends PlainBinding {
  @NonNull
  public final RecyclerView recyclerLocal;

  protected ActivityLocalBinding(Object _bindingComponent, View _root, RecyclerView recyclerLocal) {
    super(_bindingComponent, _root);
    this.recyclerLocal = recyclerLocal;
  }
}
