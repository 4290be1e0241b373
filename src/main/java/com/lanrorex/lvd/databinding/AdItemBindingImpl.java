/*
 * Builds the ad item binding: mapBindings fills a two-slot view array, and the ad frame found
 * there is passed to the parent constructor. Nothing is bound afterwards.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;

public class AdItemBindingImpl extends AdItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the fr_ad id at slot 1, the slot the private constructor casts, so the two numbers
        // must stay equal.
        sViewsWithIds.put(R.id.fr_ad, 1);
    }

    public AdItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private AdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            );
    }
}
