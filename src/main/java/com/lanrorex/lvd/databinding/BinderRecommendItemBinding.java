package com.lanrorex.lvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.txornqqido.nxp.R;

public abstract class BinderRecommendItemBinding extends PlainBinding {
  @NonNull
  public final RecyclerView llRecommend;

  protected BinderRecommendItemBinding(Object _bindingComponent, View _root,
      RecyclerView llRecommend) {
    super(_bindingComponent, _root);
    this.llRecommend = llRecommend;
  }

  @NonNull
  public static BinderRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BinderRecommendItemBinding>inflateInternal(inflater, R.layout.binder_recommend_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BinderRecommendItemBinding bind(@NonNull View view) {
    return (BinderRecommendItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.binder_recommend_item);
  }
}
