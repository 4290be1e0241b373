/*
 * Declares the binding for the fragment_mind layout, which exposes one RecyclerView and no
 * bindable values. The inflate and bind overloads all end in ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_mind, using the default component when none is given. The concrete
 * subclass supplies txtRecycler through the constructor.
 */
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

public abstract class FragmentMindBinding extends ViewDataBinding {

  public FragmentMindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView txtRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtRecycler = txtRecycler;
  }

  /**
   * The subclass locates this view by its id and places it in slot 1. The root view is not exposed
   * as a field.
   */
  @NonNull
  public final RecyclerView txtRecycler;

  @NonNull
  public static FragmentMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMindBinding>inflateInternal(inflater, R.layout.fragment_mind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentMindBinding>inflateInternal(inflater, R.layout.fragment_mind, null, false, component);
  }

  public static FragmentMindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_mind.
    return (FragmentMindBinding)bind(component, view, R.layout.fragment_mind);
  }
}
