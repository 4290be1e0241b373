/*
 * Holds a RecyclerView and the PageRefreshLayout around it as final fields. The constructor sets
 * them once, after passing the component and root to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public abstract class FragmentRankChildBinding extends PlainBinding {

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final PageRefreshLayout refreshRank;

  protected FragmentRankChildBinding(Object _bindingComponent, View _root, RecyclerView rvRank, PageRefreshLayout refreshRank) {
    super(_bindingComponent, _root);
    this.rvRank = rvRank;
    this.refreshRank = refreshRank;
  }
}
