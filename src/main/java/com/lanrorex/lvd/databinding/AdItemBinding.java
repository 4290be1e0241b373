/*
 * Binding for the ad item layout, which holds one ad FrameLayout. The static bind attaches it to
 * an already inflated view using the default binding component and the ad_item layout id.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.txornqqido.nxp.R;

public abstract class AdItemBinding extends PlainBinding {
  @NonNull
  public final FrameLayout frAd;

  protected AdItemBinding(Object _bindingComponent, View _root,
      FrameLayout frAd) {
    super(_bindingComponent, _root);
    this.frAd = frAd;
  }

  public static AdItemBinding bind(@NonNull View view) {
    return (AdItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ad_item);
  }
}
