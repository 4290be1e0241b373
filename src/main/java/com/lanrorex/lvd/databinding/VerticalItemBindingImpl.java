/*
 * Concrete form of VerticalItemBinding. No model is bound here, so rebinding runs only
 * PlainBinding's work.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class VerticalItemBindingImpl extends VerticalItemBinding {

    public VerticalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
