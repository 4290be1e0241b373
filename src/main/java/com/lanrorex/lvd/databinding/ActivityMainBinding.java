package com.lanrorex.lvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.txornqqido.nxp.R;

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

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
