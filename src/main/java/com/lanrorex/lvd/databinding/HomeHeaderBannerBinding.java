/*
 * Binding whose only view is a youth Banner. It has a static bind method that attaches the binding
 * to an already inflated view.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.txornqqido.nxp.R;
import com.youth.banner.Banner;

public abstract class HomeHeaderBannerBinding extends PlainBinding {

  @NonNull
  public final Banner bannerHome;

  protected HomeHeaderBannerBinding(Object _bindingComponent, View _root, Banner bannerHome) {
    super(_bindingComponent, _root);
    this.bannerHome = bannerHome;
  }

  @NonNull
  public static HomeHeaderBannerBinding bind(@NonNull View view) {
    return (HomeHeaderBannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_header_banner);
  }
}
