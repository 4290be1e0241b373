/*
 * Builds FragmentNovelBinding from an inflated root. The static table sends the three view ids to
 * slots 1 to 3, mapBindings walks the view tree into a four-slot array, and the private
 * constructor casts each slot into its field.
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
import com.youth.banner.Banner;

public class FragmentNovelBindingImpl extends FragmentNovelBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner_home, 1);
        sViewsWithIds.put(R.id.recycler_type, 2);
        sViewsWithIds.put(R.id.refresh_type, 3);
    }

    public FragmentNovelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is kept for the tagged root, so three mapped views need an array of 4. A view the
        // layout lacks leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentNovelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Banner) bindings[1], (RecyclerView) bindings[2], (PageRefreshLayout) bindings[3]);
    }
}
