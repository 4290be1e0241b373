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
import com.hjq.bar.TitleBar;
import com.txornqqido.nxp.R;

public abstract class ActivityLiveBinding extends PlainBinding {
  @NonNull
  public final RecyclerView liveRecycler;

  @NonNull
  public final PageRefreshLayout pageLive;

  @NonNull
  public final TitleBar rankBar;

  protected ActivityLiveBinding(Object _bindingComponent, View _root,
      RecyclerView liveRecycler,
      PageRefreshLayout pageLive,
      TitleBar rankBar) {
    super(_bindingComponent, _root);
    this.liveRecycler = liveRecycler;
    this.pageLive = pageLive;
    this.rankBar = rankBar;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveBinding bind(@NonNull View view) {
    return (ActivityLiveBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_live);
  }
}
