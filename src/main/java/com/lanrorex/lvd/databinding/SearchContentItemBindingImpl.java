/*
 * Maps the root's views once. sViewsWithIds tells mapBindings to put the view with id title at
 * slot 1 of a two-slot array.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;

public class SearchContentItemBindingImpl extends SearchContentItemBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
    }

    public SearchContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SearchContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the one sViewsWithIds gave R.id.title, cast to TextView and handed up as the
        // title field.
        super(bindingComponent, root, (TextView) bindings[1]);
    }
}
