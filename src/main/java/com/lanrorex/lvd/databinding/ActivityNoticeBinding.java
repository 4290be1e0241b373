/*
 * Holds three views of a list screen: a RecyclerView, a PageRefreshLayout and a TitleBar. Each is
 * assigned once in the constructor, so callers need no tree search.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;

public abstract class ActivityNoticeBinding extends PlainBinding {
  @NonNull
  public final RecyclerView recyclerNotice;

  @NonNull
  public final PageRefreshLayout refreshNotice;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityNoticeBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerNotice,
      PageRefreshLayout refreshNotice,
      TitleBar titleBar) {
    super(_bindingComponent, _root);
    this.recyclerNotice = recyclerNotice;
    this.refreshNotice = refreshNotice;
    this.titleBar = titleBar;
  }
}
