/*
 * Binds a row whose root is a TextView without storing the value. setVariable writes it straight
 * into the root view instead of keeping it for a later binding pass.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemNestedCommentBindingImpl extends ItemNestedCommentBinding {

    public ItemNestedCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    /** The row's model (m) is a reply's text. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids are refused with false. The accepted value must be a CharSequence or null, and
        // null shows empty text.
        if (variableId != 33) return false;
        ((TextView) getRoot()).setText((CharSequence) variable);
        return true;
    }
}
