/*
 * Declares the view handles and seven bindable values for the fragment_mine layout, together with
 * the static entry points that create its binding. Each value is written by an abstract setter
 * that the concrete subclass implements and is read back through the matching getter. The inflate
 * and bind overloads all resolve through ViewDataBinding with R.layout.fragment_mine, using the
 * default component when none is passed. Only the included status bar binding and tvShare are
 * exposed as views.
 */
package com.lanrorex.lvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lanrorex.lvd.bean.User;
import com.lanrorex.lvd.ui.mine.MineFragment;
import com.txornqqido.nxp.R;

public abstract class FragmentMineBinding extends ViewDataBinding {

  @Bindable
  public User mBean;

  @Bindable
  public MineFragment.MineMenuHandler mClick;

  /**
   * mCollect, mDown, mImgId and mVideo are boxed Integers, so each can be null, and their setters
   * accept null.
   */
  @Bindable
  public Integer mCollect;

  @Bindable
  public Integer mDown;

  @Bindable
  public Integer mImgId;

  @Bindable
  public String mVersion;

  @Bindable
  public Integer mVideo;

  /**
   * statue is the binding of the included status bar layout, not a plain view.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightBinding statue, ShapeTextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statue = statue;
    this.tvShare = tvShare;
  }

  @NonNull
  public final StatusBarHeightBinding statue;

  @NonNull
  public final ShapeTextView tvShare;

  /**
   * The getters below return whatever these setters stored in the m-prefixed fields.
   */
  public abstract void setBean(@Nullable User bean);

  public abstract void setClick(@Nullable MineFragment.MineMenuHandler click);

  public abstract void setCollect(@Nullable Integer collect);

  public abstract void setDown(@Nullable Integer down);

  public abstract void setImgId(@Nullable Integer imgId);

  public abstract void setVersion(@Nullable String version);

  public abstract void setVideo(@Nullable Integer video);

  @Nullable
  public User getBean() {
    return mBean;
  }

  @Nullable
  public MineFragment.MineMenuHandler getClick() {
    return mClick;
  }

  @Nullable
  public Integer getCollect() {
    return mCollect;
  }

  @Nullable
  public Integer getDown() {
    return mDown;
  }

  @Nullable
  public Integer getImgId() {
    return mImgId;
  }

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  @Nullable
  public Integer getVideo() {
    return mVideo;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
