/*
 * Builds the details binding. The id table gives the player slot 1 and the other views slots 2 to
 * 5, and mapBindings returns an array of 6. The private constructor then reorders those slots into
 * the parent's argument order: frame, reply bar, list, refresh container, player.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.fr_web, 2);
        sViewsWithIds.put(R.id.refresh_details, 3);
        sViewsWithIds.put(R.id.recycler_details, 4);
        sViewsWithIds.put(R.id.ll_reply, 5);
    }

    public ActivityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: frWeb comes from slot 2, and the
        // player, passed last, comes from slot 1. Changing the id table means changing these
        // indexes too.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.drake.brv.PageRefreshLayout) bindings[3]
            , (com.welvivio.video.ui.weight.ExoVideoView) bindings[1]
            );
    }
}
