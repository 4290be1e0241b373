/*
 * Binding for the recommend section item that holds one RecyclerView. The static bind attaches it
 * to an already inflated view using the default component and the binder_recommend_item layout id.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.txornqqido.nxp.R;

public abstract class BinderRecommendItemBinding extends PlainBinding {
  @NonNull
  public final RecyclerView llRecommend;

  protected BinderRecommendItemBinding(Object _bindingComponent, View _root,
      RecyclerView llRecommend) {
    super(_bindingComponent, _root);
    this.llRecommend = llRecommend;
  }

  public static BinderRecommendItemBinding bind(@NonNull View view) {
    return (BinderRecommendItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.binder_recommend_item);
  }
}
