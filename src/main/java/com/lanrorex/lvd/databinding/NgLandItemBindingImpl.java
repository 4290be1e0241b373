/*
 * Fills a wide book row by reusing NgGridItemBindingImpl.book, which reads the model from mM and
 * writes cover, title and author; a null model leaves the row unchanged.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanrorex.lvd.bean.NGBean;

public class NgLandItemBindingImpl extends NgLandItemBinding {

    public NgLandItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        NgGridItemBindingImpl.book(this, (NGBean.Content.Model) mM);
    }
}
