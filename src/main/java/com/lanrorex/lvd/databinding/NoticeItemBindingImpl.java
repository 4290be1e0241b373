/*
 * Finds the three TextViews of its layout by id through mapBindings and hands them to
 * NoticeItemBinding; it sets no text itself.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;

public class NoticeItemBindingImpl extends NoticeItemBinding {

    /**
     * Maps each view id to its slot in the bindings array, so tv_title lands in slot 1, tv_content
     * in 2 and tv_time in 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }

    public NoticeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must be larger than the largest slot, 3, or mapBindings has no room to store
        // tv_time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private NoticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    }
}
