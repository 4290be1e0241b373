/*
 * Binding for the welfare screen. It holds the included status bar binding and two bindable
 * values, a user and an image resource id. Subclasses store both values through the abstract
 * setters, and the getters read them back.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lanrorex.lvd.bean.User;

public abstract class ActivityWelfareBinding extends PlainBinding {
  @NonNull
  public final StatusBarHeightBinding statue;

  @Bindable
  public User mBean;

  /**
   * The subclass uses this id as both the placeholder and the error image when it loads the user's
   * head image.
   */
  @Bindable
  public Integer mImgId;

  protected ActivityWelfareBinding(Object _bindingComponent, View _root,
      StatusBarHeightBinding statue) {
    super(_bindingComponent, _root);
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
}
