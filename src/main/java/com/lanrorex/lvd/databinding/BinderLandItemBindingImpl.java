/*
 * Builds the land item binding: mapBindings fills a three-slot view array, and the recycler and
 * the ad frame found there are passed to the parent. Nothing is bound afterwards.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;

public class BinderLandItemBindingImpl extends BinderLandItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler sits in slot 1 and the ad container in slot 2, the reverse of the parent's
        // argument order, so the constructor passes bindings[2] first.
        sViewsWithIds.put(R.id.rec_home_item, 1);
        sViewsWithIds.put(R.id.ad_container, 2);
    }

    public BinderLandItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BinderLandItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
    }
}
