/*
 * Shows a banner model in a row, with its picture going to iv_img and its title to tv_name.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanrorex.lvd.bean.NGBean;

public class NgBannerItemBindingImpl extends NgBannerItemBinding {

    public NgBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        NGBean.Banner m = (NGBean.Banner) mM;
        // Until a model is set the row keeps whatever it already shows.
        if (m == null) return;
        // Passing null remarks makes showVideo skip tv_remarks, so the layout needs no such view.
        showVideo(m.getPic(), m.getTitle(), null);
    }
}
