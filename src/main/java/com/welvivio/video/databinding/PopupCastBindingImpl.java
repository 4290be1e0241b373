/*
 * Builds a PopupCastBinding by mapping iv_close to slot 1 and recycler_cast to slot 2, then
 * casting those slots into the superclass's ImageView and RecyclerView.
 */
package com.welvivio.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.video.R;

public class PopupCastBindingImpl extends PopupCastBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.recycler_cast, 2);
    }

    public PopupCastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2; adding a view would need a larger count and another
        // cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PopupCastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (RecyclerView) bindings[2]);
    }
}
