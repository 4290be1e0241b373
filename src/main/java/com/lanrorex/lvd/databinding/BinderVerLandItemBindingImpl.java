/*
 * Builds the section item binding. mapBindings fills a five-slot view array and the four views
 * found there go to the parent in its own argument order. Each rebind then shows the head entry of
 * the section, if there is one.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrorex.lvd.bean.Land;
import com.lanrorex.lvd.bean.VerLand;
import com.txornqqido.nxp.R;

public class BinderVerLandItemBindingImpl extends BinderVerLandItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the change row, the more row, the recycler and the ad container; the
        // constructor reads slot 4 first because the parent takes the ad container first.
        sViewsWithIds.put(R.id.ll_change, 1);
        sViewsWithIds.put(R.id.ll_more, 2);
        sViewsWithIds.put(R.id.rec_home_item, 3);
        sViewsWithIds.put(R.id.ad_container, 4);
    }

    public BinderVerLandItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BinderVerLandItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
    }

    /** The section's head video (land_video, before the list's own cards) shows its picture, name and remarks. */
    @Override
    protected void executeBindings() {
        super.executeBindings();
        // The cast requires mM to be a VerLand. When mM is null or has no head land, showVideo is
        // not called, so this rebind leaves the head views untouched.
        Land land = mM == null ? null : ((VerLand) mM).getHead_land();
        if (land != null) showVideo(land.getVod_pic(), land.getVod_name(), land.getVod_remarks());
    }
}
