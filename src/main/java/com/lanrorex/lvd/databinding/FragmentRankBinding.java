/*
 * Holds a KDTabLayout and a ViewPager2 taken from an inflated layout as final fields. The
 * constructor sets them once, after passing the component and root to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.welvivio.core.weight.kdtablelayout.KDTabLayout;

public abstract class FragmentRankBinding extends PlainBinding {

  @NonNull
  public final KDTabLayout tabRank;

  @NonNull
  public final ViewPager2 pagerRank;

  protected FragmentRankBinding(Object _bindingComponent, View _root, KDTabLayout tabRank, ViewPager2 pagerRank) {
    super(_bindingComponent, _root);
    this.tabRank = tabRank;
    this.pagerRank = pagerRank;
  }
}
