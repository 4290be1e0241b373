/*
 * Holds a RecyclerView and a PageRefreshLayout from an inflated layout as final fields. The
 * constructor assigns them once, after passing the component and root to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public abstract class FragmentSearchBinding extends PlainBinding {

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final PageRefreshLayout refreshSearch;

  protected FragmentSearchBinding(Object _bindingComponent, View _root, RecyclerView recyclerSearch, PageRefreshLayout refreshSearch) {
    super(_bindingComponent, _root);
    this.recyclerSearch = recyclerSearch;
    this.refreshSearch = refreshSearch;
  }
}
