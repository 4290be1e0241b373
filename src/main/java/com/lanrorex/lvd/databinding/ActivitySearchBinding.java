/*
 * Exposes the twelve views of a search screen: the query input with its back, clear and cancel
 * controls, a hot list inside a PageRefreshLayout, a suggestion list inside a StateLayout, and a
 * content area that pairs a KDTabLayout with a ViewPager2. Every field is final and set once, and
 * the constructor takes them in alphabetical field order, not layout order.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.welvivio.core.weight.kdtablelayout.KDTabLayout;

public abstract class ActivitySearchBinding extends PlainBinding {
  @NonNull
  public final EditText editQuery;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ViewPager2 pagerSearch;

  @NonNull
  public final RecyclerView recyclerSearchHot;

  @NonNull
  public final RecyclerView recyclerSearchTip;

  @NonNull
  public final PageRefreshLayout refreshSearch;

  @NonNull
  public final LinearLayout searchBack;

  @NonNull
  public final StateLayout stateTip;

  @NonNull
  public final KDTabLayout tabSearch;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * The two LinearLayout and the two RecyclerView parameters share a type. Swapping them at a call
   * site compiles but sends the wrong view to each field.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root,
      EditText editQuery,
      TextView ivBack,
      TextView ivClose,
      LinearLayout llContent,
      ViewPager2 pagerSearch,
      RecyclerView recyclerSearchHot,
      RecyclerView recyclerSearchTip,
      PageRefreshLayout refreshSearch,
      LinearLayout searchBack,
      StateLayout stateTip,
      KDTabLayout tabSearch,
      TextView tvSearchCancel) {
    super(_bindingComponent, _root);
    this.editQuery = editQuery;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.pagerSearch = pagerSearch;
    this.recyclerSearchHot = recyclerSearchHot;
    this.recyclerSearchTip = recyclerSearchTip;
    this.refreshSearch = refreshSearch;
    this.searchBack = searchBack;
    this.stateTip = stateTip;
    this.tabSearch = tabSearch;
    this.tvSearchCancel = tvSearchCancel;
  }
}
