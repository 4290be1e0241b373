/*
 * Resolves the title bar, input field and text view by id and passes them up in slot order; no
 * values are bound into them later.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hjq.bar.TitleBar;
import com.txornqqido.nxp.R;

public class PopupCodeBindingImpl extends PopupCodeBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 must hold a TitleBar, 2 an EditText and 3 a TextView, because the private
        // constructor casts them in that order.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.edit_code, 2);
        sViewsWithIds.put(R.id.tv_put, 3);
    }

    public PopupCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is one more than the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PopupCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TitleBar) bindings[1], (EditText) bindings[2], (TextView) bindings[3]);
    }
}
