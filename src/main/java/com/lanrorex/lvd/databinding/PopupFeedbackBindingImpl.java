/*
 * Resolves the four views by id through mapBindings and passes them to PopupFeedbackBinding in
 * slot order; it binds no values and keeps no state of its own.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;

public class PopupFeedbackBindingImpl extends PopupFeedbackBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The order here must match the casts in the private constructor: ImageView, RadioGroup,
        // EditText, TextView.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rg_feedback, 2);
        sViewsWithIds.put(R.id.edit_feedback, 3);
        sViewsWithIds.put(R.id.tv_put, 4);
    }

    public PopupFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is one more than the highest slot, 4, so every mapped view has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PopupFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (RadioGroup) bindings[2], (EditText) bindings[3], (TextView) bindings[4]);
    }
}
