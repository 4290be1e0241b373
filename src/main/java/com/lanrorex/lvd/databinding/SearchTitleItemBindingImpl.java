/*
 * Puts the name of its Hot model into the root view itself, which must be a TextView. Without a
 * model the root keeps its current text.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrorex.lvd.bean.Hot;

public class SearchTitleItemBindingImpl extends SearchTitleItemBinding {

    public SearchTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        if (mM != null) ((TextView) getRoot()).setText(((Hot) mM).getName());
    }
}
