/*
 * Finds the chapter and content text views with one mapBindings pass over the root. It passes
 * them, cast, to ActivityReadNovelBinding.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;

public class ActivityReadNovelBindingImpl extends ActivityReadNovelBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tv_chapter goes to slot 1 and tv_content to slot 2. Slot 0 is not read.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_chapter, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    public ActivityReadNovelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 covers slots 0 to 2. A null includes argument means no nested layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityReadNovelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in numeric order here because the parent takes chapter before
        // content.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
    }
}
