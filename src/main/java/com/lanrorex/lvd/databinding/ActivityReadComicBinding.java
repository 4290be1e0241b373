/*
 * Exposes one RecyclerView, recyclerRead, next to the root. The subclass chooses which view fills
 * it.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityReadComicBinding extends PlainBinding {
  @NonNull
  public final RecyclerView recyclerRead;

  protected ActivityReadComicBinding(Object _bindingComponent, View _root, RecyclerView recyclerRead) {
    super(_bindingComponent, _root);
    this.recyclerRead = recyclerRead;
  }
}
