package com.lanrorex.lvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.txornqqido.nxp.R;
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

  @NonNull
  public static FragmentComicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentComicBinding>inflateInternal(inflater, R.layout.fragment_comic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentComicBinding bind(@NonNull View view) {
    return (FragmentComicBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_comic);
  }
}
