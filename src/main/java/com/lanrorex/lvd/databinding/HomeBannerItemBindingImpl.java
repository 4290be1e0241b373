/*
 * Binds a banner row. On each binding pass it reads the model mM as a Banner bean and passes its
 * picture and title, with no remarks, to showVideo. The call is skipped while the model is null,
 * and a model of another type throws ClassCastException.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanrorex.lvd.bean.Banner;

public class HomeBannerItemBindingImpl extends HomeBannerItemBinding {

    public HomeBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        Banner m = (Banner) mM;
        if (m != null) showVideo(m.getVod_pic(), m.getTitle(), null);
    }
}
