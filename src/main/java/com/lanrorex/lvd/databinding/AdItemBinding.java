package com.lanrorex.lvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.txornqqido.nxp.R;

public abstract class AdItemBinding extends PlainBinding {
  @NonNull
  public final FrameLayout frAd;

  protected AdItemBinding(Object _bindingComponent, View _root,
      FrameLayout frAd) {
    super(_bindingComponent, _root);
    this.frAd = frAd;
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AdItemBinding>inflateInternal(inflater, R.layout.ad_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdItemBinding bind(@NonNull View view) {
    return (AdItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ad_item);
  }
}
