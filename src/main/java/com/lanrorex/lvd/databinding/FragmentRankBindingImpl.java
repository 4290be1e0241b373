/*
 * Fills FragmentRankBinding by finding the tab layout and the pager by id. The static table sends
 * them to slots 1 and 2, mapBindings fills a three-slot array from the root, and the private
 * constructor casts those slots.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.txornqqido.nxp.R;
import com.welvivio.core.weight.kdtablelayout.KDTabLayout;

public class FragmentRankBindingImpl extends FragmentRankBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_rank, 1);
        sViewsWithIds.put(R.id.pager_rank, 2);
    }

    public FragmentRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 for the tagged root, and 1 and 2 for the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (KDTabLayout) bindings[1], (ViewPager2) bindings[2]);
    }
}
