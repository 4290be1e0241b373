/*
 * Fills FragmentRankChildBinding from a two-slot array. Only the list is found by id, into slot 1,
 * while the refresh layout comes from slot 0, where mapBindings puts the tagged root.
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

public class FragmentRankChildBindingImpl extends FragmentRankChildBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_rank, 1);
    }

    public FragmentRankChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentRankChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view itself, so the layout's root must be the PageRefreshLayout or
        // this cast throws ClassCastException.
        super(bindingComponent, root, (RecyclerView) bindings[1], (PageRefreshLayout) bindings[0]);
    }
}
