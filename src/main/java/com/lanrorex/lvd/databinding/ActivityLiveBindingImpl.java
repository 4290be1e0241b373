/*
 * Finds the title bar, the refresh layout and the recycler in the inflated tree, casts them, and
 * passes them to ActivityLiveBinding. The public constructor runs mapBindings once over the root,
 * and the private constructor unpacks the resulting array.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;

public class ActivityLiveBindingImpl extends ActivityLiveBinding {

    /**
     * Maps view ids to array slots: rank_bar to 1, page_live to 2 and live_recycler to 3. Slot 0
     * is never read here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_bar, 1);
        sViewsWithIds.put(R.id.page_live, 2);
        sViewsWithIds.put(R.id.live_recycler, 3);
    }

    public ActivityLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers slots 0 to 3. There are no included layouts, so the includes argument
        // is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to match the parent's order of recycler, refresh
        // layout, title bar. A view of the wrong type throws ClassCastException, and a missing id
        // leaves its slot and field null.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
    }
}
