/*
 * Holds a screen's BottomNavigationView and ViewPager2, assigned once in the constructor so
 * callers can pair the navigation with the pager without searching the tree.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends PlainBinding {
  @NonNull
  public final BottomNavigationView mainNav;

  @NonNull
  public final ViewPager2 mainPager;

  protected ActivityMainBinding(Object _bindingComponent, View _root,
      BottomNavigationView mainNav,
      ViewPager2 mainPager) {
    super(_bindingComponent, _root);
    this.mainNav = mainNav;
    this.mainPager = mainPager;
  }
}
