/*
 * Finds the title bar, the refresh layout and the recycler of the "more" screen with one
 * mapBindings pass. It passes them, cast, to ActivityMoreBinding.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;

public class ActivityMoreBindingImpl extends ActivityMoreBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the id table: bar_more is 1, refresh_more is 2 and recycler_more is 3. Slot
        // 0 is not read.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_more, 1);
        sViewsWithIds.put(R.id.refresh_more, 2);
        sViewsWithIds.put(R.id.recycler_more, 3);
    }

    public ActivityMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers slots 0 to 3. A null includes argument means no nested layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is bar, recycler, refresh, so the slots go 1, 3, 2. A wrong view type
        // throws ClassCastException.
        super(bindingComponent, root
            , (com.hjq.bar.TitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            );
    }
}
