/*
 * Builds the splash binding: mapBindings fills a two-slot view array, and the content frame found
 * there is passed to the parent constructor. Nothing is bound afterwards.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the sp_content id at slot 1 of the array that mapBindings fills, and the private
        // constructor casts that same slot, so the two numbers must change together.
        sViewsWithIds.put(R.id.sp_content, 1);
    }

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            );
    }
}
