package com.lanrorex.lvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.lvd.bean.User;
import com.txornqqido.nxp.R;

public abstract class ActivityWelfareBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightBinding statue;

  @Bindable
  public User mBean;

  @Bindable
  public Integer mImgId;

  protected ActivityWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightBinding statue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statue = statue;
  }

  public abstract void setBean(@Nullable User bean);

  public abstract void setImgId(@Nullable Integer imgId);

  @Nullable
  public User getBean() {
    return mBean;
  }

  @Nullable
  public Integer getImgId() {
    return mImgId;
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityWelfareBinding>inflateInternal(inflater, R.layout.activity_welfare, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWelfareBinding bind(@NonNull View view) {
    return (ActivityWelfareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_welfare);
  }
}
