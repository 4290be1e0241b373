/*
 * Binding for a vertical home section item that holds an ad container, a change row, a more row
 * and the item RecyclerView. The static bind attaches it to an already inflated view using the
 * default component and the binder_vertical_item layout id.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.txornqqido.nxp.R;

public abstract class BinderVerticalItemBinding extends PlainBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView recHomeItem;

  protected BinderVerticalItemBinding(Object _bindingComponent, View _root,
      FrameLayout adContainer,
      LinearLayout llChange,
      LinearLayout llMore,
      RecyclerView recHomeItem) {
    super(_bindingComponent, _root);
    this.adContainer = adContainer;
    this.llChange = llChange;
    this.llMore = llMore;
    this.recHomeItem = recHomeItem;
  }

  public static BinderVerticalItemBinding bind(@NonNull View view) {
    return (BinderVerticalItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.binder_vertical_item);
  }
}
