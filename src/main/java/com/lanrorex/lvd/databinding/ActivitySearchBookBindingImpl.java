/*
 * Finds the query input and the result list with one mapBindings pass over the root. It passes
 * them, cast, to ActivitySearchBookBinding.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;

public class ActivitySearchBookBindingImpl extends ActivitySearchBookBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // edit_query goes to slot 1 and recycler_search to slot 2. Slot 0 is not read.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_query, 1);
        sViewsWithIds.put(R.id.recycler_search, 2);
    }

    public ActivitySearchBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 covers slots 0 to 2, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivitySearchBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in numeric order because the parent takes the input before the list. A
        // different view type throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
    }
}
