/*
 * Finds the bar, the state layout, the recycler and two text controls in the novel screen with one
 * mapBindings pass. It hands them, cast, to ActivityNovelBinding.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;

public class ActivityNovelBindingImpl extends ActivityNovelBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // novel_bar is slot 1, novel_status 2, recycler_novel 3, tv_edit 4 and tv_del 5. Slot 0 is
        // not read.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.novel_bar, 1);
        sViewsWithIds.put(R.id.novel_status, 2);
        sViewsWithIds.put(R.id.recycler_novel, 3);
        sViewsWithIds.put(R.id.tv_edit, 4);
        sViewsWithIds.put(R.id.tv_del, 5);
    }

    public ActivityNovelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 covers slots 0 to 5, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityNovelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_del is in slot 5 but comes before tv_edit in slot 4, matching the parent's parameter
        // order. A wrong view type throws ClassCastException.
        super(bindingComponent, root
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.drake.statelayout.StateLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
    }
}
