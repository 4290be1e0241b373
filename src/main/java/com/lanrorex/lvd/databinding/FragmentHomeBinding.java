/*
 * Declares the view handles and bindable values for the fragment_home layout, along with the
 * static entry points that create a binding for it. Callers get an instance through an inflate
 * overload or bind. All of these end in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_home, using the default component when none is passed. The concrete subclass
 * fills the final view fields through the constructor and implements the three setters. Those
 * setters write mBean, mClick and mType, which the getters here return.
 */
package com.lanrorex.lvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.welvivio.core.weight.kdtablelayout.KDTabLayout;
import com.lanrorex.lvd.bean.VideoRecordBean;
import com.lanrorex.lvd.ui.home.HomeFragment;
import com.txornqqido.nxp.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {

  /**
   * Record whose video name, series name and time are formatted into one text line. It is written
   * through setBean, which also moves observation to the new record.
   */
  @Bindable
  public VideoRecordBean mBean;

  @Bindable
  public HomeFragment.ClickHandler mClick;

  /**
   * Boxed mode number that can be null. A positive value, and each of the values 1, 2 and 3,
   * decides which parts of the layout are shown.
   */
  @Bindable
  public Integer mType;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable slots the subclass registers, which is two for the home layout.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 homePager, AppCompatImageView ivClose, LinearLayout llReal,
      ShapeLinearLayout llTop, StatusBarHeightBinding statue, KDTabLayout tabHome,
      AppCompatImageView tvDownload, AppCompatImageView tvHistory, ShapeTextView tvShelf,
      ShapeTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePager = homePager;
    this.ivClose = ivClose;
    this.llReal = llReal;
    this.llTop = llTop;
    this.statue = statue;
    this.tabHome = tabHome;
    this.tvDownload = tvDownload;
    this.tvHistory = tvHistory;
    this.tvShelf = tvShelf;
    this.tvTip = tvTip;
  }

  @NonNull
  public final ViewPager2 homePager;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llReal;

  @NonNull
  public final ShapeLinearLayout llTop;

  /**
   * Binding of the included status bar layout rather than a plain view. The subclass forwards
   * invalidation, the lifecycle owner and rebinding to it.
   */
  @NonNull
  public final StatusBarHeightBinding statue;

  @NonNull
  public final KDTabLayout tabHome;

  @NonNull
  public final AppCompatImageView tvDownload;

  @NonNull
  public final AppCompatImageView tvHistory;

  @NonNull
  public final ShapeTextView tvShelf;

  @NonNull
  public final ShapeTextView tvTip;

  public abstract void setBean(@Nullable VideoRecordBean bean);

  public abstract void setClick(@Nullable HomeFragment.ClickHandler click);

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public VideoRecordBean getBean() {
    return mBean;
  }

  @Nullable
  public HomeFragment.ClickHandler getClick() {
    return mClick;
  }

  @Nullable
  public Integer getType() {
    return mType;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds to an already inflated view instead of inflating a new one. The cast assumes that view
   * came from fragment_home.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
