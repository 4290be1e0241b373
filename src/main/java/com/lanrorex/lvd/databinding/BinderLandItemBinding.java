/*
 * Binding for a horizontal-style home section item that holds an ad container and the item
 * RecyclerView. The static bind attaches it to an already inflated view using the default
 * component and the binder_land_item layout id.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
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

  public static BinderLandItemBinding bind(@NonNull View view) {
    return (BinderLandItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.binder_land_item);
  }
}
