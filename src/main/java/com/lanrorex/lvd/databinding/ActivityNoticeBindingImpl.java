/*
 * Collects the notice screen's title bar, refresh layout and recycler from the inflated root with
 * one mapBindings call. It passes them, cast, to ActivityNoticeBinding.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // title_bar goes to slot 1, refresh_notice to slot 2 and recycler_notice to slot 3. Slot 0
        // is never read.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_notice, 2);
        sViewsWithIds.put(R.id.recycler_notice, 3);
    }

    public ActivityNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers slots 0 to 3. There are no included layouts, so the includes argument
        // is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes recycler, refresh, title, so the slots go 3, 2, 1. A view of another
        // type fails the cast with ClassCastException.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
    }
}
