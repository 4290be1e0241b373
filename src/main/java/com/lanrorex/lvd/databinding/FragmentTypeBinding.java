/*
 * Holds a RecyclerView and a PageRefreshLayout from an inflated layout as final fields. The
 * constructor sets them once, after handing the component and root to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public abstract class FragmentTypeBinding extends PlainBinding {

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final PageRefreshLayout refreshType;

  protected FragmentTypeBinding(Object _bindingComponent, View _root, RecyclerView recyclerType, PageRefreshLayout refreshType) {
    super(_bindingComponent, _root);
    this.recyclerType = recyclerType;
    this.refreshType = refreshType;
  }
}
