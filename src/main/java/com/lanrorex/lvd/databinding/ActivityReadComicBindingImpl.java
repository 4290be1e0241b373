/*
 * Uses the root itself as the recycler and does no lookup. If the layout's top view is not a
 * RecyclerView, construction throws ClassCastException.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityReadComicBindingImpl extends ActivityReadComicBinding {
    public ActivityReadComicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, (RecyclerView) root);
    }
}
