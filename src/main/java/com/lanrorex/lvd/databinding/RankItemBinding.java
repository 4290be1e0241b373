/*
 * Typed handle on a video row that exposes only tvTag; picture, name and remarks are filled by the
 * Impl from the model.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.txornqqido.nxp.R;

public abstract class RankItemBinding extends PlainBinding {

  @NonNull
  public final TextView tvTag;

  protected RankItemBinding(Object _bindingComponent, View _root, TextView tvTag) {
    super(_bindingComponent, _root);
    this.tvTag = tvTag;
  }

  @NonNull
  public static RankItemBinding bind(@NonNull View view) {
    // Only a view inflated from rank_item can be cast to this type.
    return (RankItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rank_item);
  }
}
