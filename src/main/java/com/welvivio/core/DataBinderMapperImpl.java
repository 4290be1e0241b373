package com.welvivio.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.nxp.R;
import com.welvivio.core.databinding.BinderN3ListItemBindingImpl;

/**
 * Mapper of the module whose layout binder_n3_list_item (the home feed's vertical card, which
 * TypeAdapterSetup takes from com.app.nxp's R) is its only binding layout.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {

  private static final String TAG = "layout/binder_n3_list_item_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.binder_n3_list_item) return null;
    if (!TAG.equals(view.getTag())) throw new IllegalArgumentException("The tag for binder_n3_list_item is invalid. Received: " + view.getTag());
    return new BinderN3ListItemBindingImpl(component, view);
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG.equals(tag) ? R.layout.binder_n3_list_item : 0;
  }
}
