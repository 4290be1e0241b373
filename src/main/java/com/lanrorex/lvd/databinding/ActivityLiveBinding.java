/*
 * Holds three views of one screen: a TitleBar, a PageRefreshLayout and a RecyclerView. Each is
 * assigned once in the constructor, so callers can reach them without searching the view tree.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;

public abstract class ActivityLiveBinding extends PlainBinding {
  @NonNull
  public final RecyclerView liveRecycler;

  @NonNull
  public final PageRefreshLayout pageLive;

  @NonNull
  public final TitleBar rankBar;

  /**
   * The fields take the arguments in the order given. The subclass decides which found view goes
   * into each slot.
   */
  protected ActivityLiveBinding(Object _bindingComponent, View _root,
      RecyclerView liveRecycler,
      PageRefreshLayout pageLive,
      TitleBar rankBar) {
    super(_bindingComponent, _root);
    this.liveRecycler = liveRecycler;
    this.pageLive = pageLive;
    this.rankBar = rankBar;
  }
}
