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

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNoticeBinding bind(@NonNull View view) {
    return (ActivityNoticeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notice);
  }
}
