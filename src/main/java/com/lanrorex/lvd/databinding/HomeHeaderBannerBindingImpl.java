/*
 * Builds HomeHeaderBannerBinding by casting the root itself to Banner, so the layout's root view
 * must be the banner or construction throws ClassCastException.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

public class HomeHeaderBannerBindingImpl extends HomeHeaderBannerBinding {

    public HomeHeaderBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, (Banner) root);
    }
}
