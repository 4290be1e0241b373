/*
 * Abstract binding for the comic fragment. It holds the home Banner, the type RecyclerView and a
 * PageRefreshLayout, each set once by the constructor and final afterwards, and it declares no
 * bindable variables.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentComicBinding extends PlainBinding {
  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final PageRefreshLayout refreshType;

  protected FragmentComicBinding(Object _bindingComponent, View _root,
      Banner bannerHome, RecyclerView recyclerType, PageRefreshLayout refreshType) {
    super(_bindingComponent, _root);
    this.bannerHome = bannerHome;
    this.recyclerType = recyclerType;
    this.refreshType = refreshType;
  }
}
