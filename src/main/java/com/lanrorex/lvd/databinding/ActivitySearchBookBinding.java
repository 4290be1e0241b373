/*
 * Exposes a query EditText and a results RecyclerView, assigned once in the constructor in that
 * order.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchBookBinding extends PlainBinding {
  @NonNull
  public final EditText editQuery;

  @NonNull
  public final RecyclerView recyclerSearch;

  protected ActivitySearchBookBinding(Object _bindingComponent, View _root, EditText editQuery,
      RecyclerView recyclerSearch) {
    super(_bindingComponent, _root);
    this.editQuery = editQuery;
    this.recyclerSearch = recyclerSearch;
  }
}
