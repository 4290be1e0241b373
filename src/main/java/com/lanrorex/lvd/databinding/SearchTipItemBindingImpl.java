/*
 * Sets the root view's text to the vod_name of its SearchTip model, so the root must be a
 * TextView. An unset model leaves the text unchanged.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrorex.lvd.bean.SearchTip;

public class SearchTipItemBindingImpl extends SearchTipItemBinding {

    public SearchTipItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        if (mM != null) ((TextView) getRoot()).setText(((SearchTip) mM).getVod_name());
    }
}
