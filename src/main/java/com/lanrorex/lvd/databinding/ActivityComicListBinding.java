/*
 * Binding for the comic list layout with one final field, recyclerRecord, set once from the
 * constructor's argument.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityComicListBinding extends PlainBinding {
  @NonNull
  public final RecyclerView recyclerRecord;

  protected ActivityComicListBinding(Object _bindingComponent, View _root, RecyclerView recyclerRecord) {
    super(_bindingComponent, _root);
    this.recyclerRecord = recyclerRecord;
  }
}
