/*
 * Binds a layout that is a single TextView: the root itself becomes tvTip, so any other kind of
 * root fails the cast with a ClassCastException.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class MoreLikeItemBindingImpl extends MoreLikeItemBinding {

    public MoreLikeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, (TextView) root);
    }
}
