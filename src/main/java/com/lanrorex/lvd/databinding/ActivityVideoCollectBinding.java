package com.lanrorex.lvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.lanrorex.lvd.ui.mine.collect.CollectActivity;
import com.txornqqido.nxp.R;

public abstract class ActivityVideoCollectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collectBom;

  @NonNull
  public final RecyclerView collectRecycler;

  @NonNull
  public final TextView collectSel;

  @NonNull
  public final PageRefreshLayout refreshCollect;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  public CollectActivity.CollectClickHandler mClick;

  @Bindable
  public Integer mCount;

  protected ActivityVideoCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout collectBom,
      RecyclerView collectRecycler,
      TextView collectSel,
      PageRefreshLayout refreshCollect,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectBom = collectBom;
    this.collectRecycler = collectRecycler;
    this.collectSel = collectSel;
    this.refreshCollect = refreshCollect;
    this.titleBar = titleBar;
  }

  public abstract void setClick(@Nullable CollectActivity.CollectClickHandler click);

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public CollectActivity.CollectClickHandler getClick() {
    return mClick;
  }

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @NonNull
  public static ActivityVideoCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityVideoCollectBinding>inflateInternal(inflater, R.layout.activity_video_collect, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoCollectBinding bind(@NonNull View view) {
    return (ActivityVideoCollectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_collect);
  }
}
