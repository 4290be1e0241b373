/*
 * Builds the feedback fragment binding by mapping the tree into three slots by id and passing the
 * list and the refresh layout to the base.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.opinion_refresh, 1);
        // The slot order here is the reverse of the constructor's parameter order: the refresh
        // layout is in slot 1 and the recycler in slot 2.
        sViewsWithIds.put(R.id.opinion_recycler, 2);
    }

    public FragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because of that reversed order, bindings[2] is passed first as the RecyclerView and
        // bindings[1] second as the PageRefreshLayout; swapping them would make the casts throw.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.drake.brv.PageRefreshLayout) bindings[1]
            );
    }
}
