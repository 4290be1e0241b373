/*
 * Builds the classify binding from an inflated root view. The static table maps each view id to a
 * slot number. mapBindings returns an array of 9 slots, and the private constructor casts slots 1
 * to 8 to the types the parent expects, in the parent's argument order.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;

public class ActivityClassifyBindingImpl extends ActivityClassifyBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must be unique and below 9, the array size passed to mapBindings; slot 0 is
        // never read here.
        sViewsWithIds.put(R.id.bar_classify, 1);
        sViewsWithIds.put(R.id.refresh_content, 2);
        sViewsWithIds.put(R.id.rv_area, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
        sViewsWithIds.put(R.id.rv_rank, 5);
        sViewsWithIds.put(R.id.rv_type, 6);
        sViewsWithIds.put(R.id.rv_year, 7);
        sViewsWithIds.put(R.id.tv_type_count, 8);
    }

    public ActivityClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view with that id has another type; a view
        // missing from the layout leaves its slot null even though the field is marked NonNull.
        super(bindingComponent, root
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
    }
}
