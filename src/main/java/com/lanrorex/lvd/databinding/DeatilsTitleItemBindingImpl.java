/*
 * Builds the details title binding. The inflated tree is mapped into a two-slot array, and the
 * TextView found under R.id.small_collect is passed on to the base constructor.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;

public class DeatilsTitleItemBindingImpl extends DeatilsTitleItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id is mapped to slot 1, which is the only index the private constructor reads.
        sViewsWithIds.put(R.id.small_collect, 1);
    }

    public DeatilsTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 sizes the array so that index 1 exists; a smaller count would make
        // bindings[1] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DeatilsTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
    }
}
