package com.lanrorex.lvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.txornqqido.nxp.R;

public abstract class ActivityClassifyBinding extends PlainBinding {
  @NonNull
  public final PageRefreshLayout refreshContent;

  protected ActivityClassifyBinding(Object _bindingComponent, View _root,
      PageRefreshLayout refreshContent) {
    super(_bindingComponent, _root);
    this.refreshContent = refreshContent;
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityClassifyBinding>inflateInternal(inflater, R.layout.activity_classify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityClassifyBinding bind(@NonNull View view) {
    return (ActivityClassifyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_classify);
  }
}
