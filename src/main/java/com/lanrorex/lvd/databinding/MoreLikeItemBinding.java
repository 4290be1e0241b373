/*
 * Typed handle on a layout whose one exposed view is tvTip; bind wraps an already inflated view
 * using the default DataBindingComponent and the more_like_item layout id.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.txornqqido.nxp.R;

public abstract class MoreLikeItemBinding extends PlainBinding {

  @NonNull
  public final TextView tvTip;

  protected MoreLikeItemBinding(Object _bindingComponent, View _root, TextView tvTip) {
    super(_bindingComponent, _root);
    this.tvTip = tvTip;
  }

  @NonNull
  public static MoreLikeItemBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from that layout, since the binding class is chosen
    // by the layout id.
    return (MoreLikeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.more_like_item);
  }
}
