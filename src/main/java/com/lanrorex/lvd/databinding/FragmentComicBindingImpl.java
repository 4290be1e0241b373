/*
 * Builds the comic fragment binding. The tree is mapped into four slots by id, and the banner,
 * list and refresh layout are passed to the base constructor in that order.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;

public class FragmentComicBindingImpl extends FragmentComicBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_home, 1);
        sViewsWithIds.put(R.id.recycler_type, 2);
        // Each slot number must match the constructor's casts, with 1 for the Banner, 2 for the
        // RecyclerView and 3 for the PageRefreshLayout; a mismatch throws ClassCastException.
        sViewsWithIds.put(R.id.refresh_type, 3);
    }

    public FragmentComicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3, so the highest mapped id, 3, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentComicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.drake.brv.PageRefreshLayout) bindings[3]
            );
    }
}
