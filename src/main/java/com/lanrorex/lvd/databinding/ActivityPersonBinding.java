package com.lanrorex.lvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lanrorex.lvd.ui.mine.person.PersonActivity;
import com.txornqqido.nxp.R;

public abstract class ActivityPersonBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @Bindable
  public PersonActivity.ClickProxy mClick;

  @Bindable
  public String mImg;

  @Bindable
  public String mName;

  @Bindable
  public String mPhoneNum;

  @Bindable
  public String mEmailNum;

  @Bindable
  public Integer mImgId;

  protected ActivityPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setClick(@Nullable PersonActivity.ClickProxy click);

  public abstract void setImg(@Nullable String img);

  public abstract void setName(@Nullable String name);

  public abstract void setPhoneNum(@Nullable String phoneNum);

  public abstract void setEmailNum(@Nullable String emailNum);

  public abstract void setImgId(@Nullable Integer imgId);

  @Nullable
  public PersonActivity.ClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public String getImg() {
    return mImg;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public String getPhoneNum() {
    return mPhoneNum;
  }

  @Nullable
  public String getEmailNum() {
    return mEmailNum;
  }

  @Nullable
  public Integer getImgId() {
    return mImgId;
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityPersonBinding>inflateInternal(inflater, R.layout.activity_person, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPersonBinding bind(@NonNull View view) {
    return (ActivityPersonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_person);
  }
}
