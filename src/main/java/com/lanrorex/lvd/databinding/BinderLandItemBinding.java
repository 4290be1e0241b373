package com.lanrorex.lvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.txornqqido.nxp.R;

public abstract class BinderLandItemBinding extends PlainBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RecyclerView recHomeItem;

  protected BinderLandItemBinding(Object _bindingComponent, View _root,
      FrameLayout adContainer,
      RecyclerView recHomeItem) {
    super(_bindingComponent, _root);
    this.adContainer = adContainer;
    this.recHomeItem = recHomeItem;
  }

  @NonNull
  public static BinderLandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BinderLandItemBinding>inflateInternal(inflater, R.layout.binder_land_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BinderLandItemBinding bind(@NonNull View view) {
    return (BinderLandItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.binder_land_item);
  }
}
