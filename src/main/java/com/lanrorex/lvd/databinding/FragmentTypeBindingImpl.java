/*
 * Fills FragmentTypeBinding from a two-slot array. Only the list is looked up by id, into slot 1,
 * while slot 0 carries the tagged root.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.txornqqido.nxp.R;

public class FragmentTypeBindingImpl extends FragmentTypeBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_type, 1);
    }

    public FragmentTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, so the layout's root must be the PageRefreshLayout or this cast
        // throws ClassCastException.
        super(bindingComponent, root, (RecyclerView) bindings[1], (PageRefreshLayout) bindings[0]);
    }
}
