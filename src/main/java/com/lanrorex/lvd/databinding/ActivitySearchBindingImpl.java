/*
 * Builds the search binding by mapping twelve ids in one mapBindings pass. It casts each slot and
 * passes the views to ActivitySearchBinding.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slots run in layout order: the top bar views are 1 to 5, the hot list and its
        // refresh layout are 6 and 7, the tip state and list are 8 and 9, and the content, tabs
        // and pager are 10 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_back, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.edit_query, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_search_cancel, 5);
        sViewsWithIds.put(R.id.refresh_search, 6);
        sViewsWithIds.put(R.id.recycler_search_hot, 7);
        sViewsWithIds.put(R.id.state_tip, 8);
        sViewsWithIds.put(R.id.recycler_search_tip, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.tab_search, 11);
        sViewsWithIds.put(R.id.pager_search, 12);
    }

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 13 covers slots 0 to 12, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's alphabetical order turns the slots into 3, 2, 4, 10, 12, 7, 9, 6, 1, 8, 11,
        // 5. Slots 7 and 9 are both RecyclerView, so swapping them would not fail and would
        // quietly exchange the two lists.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.drake.brv.PageRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.drake.statelayout.StateLayout) bindings[8]
            , (com.welvivio.core.weight.kdtablelayout.KDTabLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
    }
}
