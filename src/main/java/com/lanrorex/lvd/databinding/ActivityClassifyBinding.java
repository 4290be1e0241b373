/*
 * Holds typed references to the classify layout's views: the title bar, the refresh container
 * around the results, the area, rank, type and year filter lists, the result list and the count
 * text. The fields are final and set once by this constructor, which the subclass calls with views
 * found in the inflated layout.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;

public abstract class ActivityClassifyBinding extends PlainBinding {
  @NonNull
  public final TitleBar barClassify;

  @NonNull
  public final PageRefreshLayout refreshContent;

  @NonNull
  public final RecyclerView rvArea, rvContent, rvRank, rvType, rvYear;

  @NonNull
  public final TextView tvTypeCount;

  protected ActivityClassifyBinding(Object _bindingComponent, View _root, TitleBar barClassify,
      PageRefreshLayout refreshContent, RecyclerView rvArea, RecyclerView rvContent, RecyclerView rvRank,
      RecyclerView rvType, RecyclerView rvYear, TextView tvTypeCount) {
    super(_bindingComponent, _root);
    this.barClassify = barClassify;
    this.refreshContent = refreshContent;
    this.rvArea = rvArea;
    this.rvContent = rvContent;
    this.rvRank = rvRank;
    this.rvType = rvType;
    this.rvYear = rvYear;
    this.tvTypeCount = tvTypeCount;
  }
}
