/*
 * Creates a LayoutCastViewBinding by mapping the seven cast-panel ids to slots 1 to 7, then
 * casting each slot into the superclass constructor in the same order.
 */
package com.welvivio.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welvivio.video.R;

public class LayoutCastViewBindingImpl extends LayoutCastViewBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.seek_cast, 1);
        sViewsWithIds.put(R.id.tv_cast_exit, 2);
        sViewsWithIds.put(R.id.tv_cast_name, 3);
        sViewsWithIds.put(R.id.tv_cast_next, 4);
        sViewsWithIds.put(R.id.tv_cast_play, 5);
        sViewsWithIds.put(R.id.tv_cast_refresh, 6);
        sViewsWithIds.put(R.id.tv_cast_time, 7);
    }

    public LayoutCastViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 8 holds slots 0 to 7, and only 1 to 7 are read. Slot 1 must stay the SeekBar
        // because the private constructor casts it as one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutCastViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SeekBar) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
            (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
    }
}
