/*
 * Concrete LineItemBinding that adds no views or binding logic and passes only the component and
 * root upward.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LineItemBindingImpl extends LineItemBinding {

    public LineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
