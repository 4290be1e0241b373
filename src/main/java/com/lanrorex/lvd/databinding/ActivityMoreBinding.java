/*
 * Holds three views of one screen: a TitleBar, a RecyclerView and a PageRefreshLayout. Each is
 * assigned once in the constructor, in that parameter order.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;

public abstract class ActivityMoreBinding extends PlainBinding {
  @NonNull
  public final TitleBar barMore;

  @NonNull
  public final RecyclerView recyclerMore;

  @NonNull
  public final PageRefreshLayout refreshMore;

  protected ActivityMoreBinding(Object _bindingComponent, View _root,
      TitleBar barMore,
      RecyclerView recyclerMore,
      PageRefreshLayout refreshMore) {
    super(_bindingComponent, _root);
    this.barMore = barMore;
    this.recyclerMore = recyclerMore;
    this.refreshMore = refreshMore;
  }
}
