/*
 * Builds the register binding by mapping eight ids to slots with one mapBindings call. It then
 * casts each slot and hands it to ActivityRegisterBinding in that class's parameter order.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slots follow the layout order: title_bar is 1, the inputs and their toggles are 2 to
        // 6, tv_register is 7 and tv_login is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.edit_account, 2);
        sViewsWithIds.put(R.id.edit_pwd, 3);
        sViewsWithIds.put(R.id.iv_pwd, 4);
        sViewsWithIds.put(R.id.edit_pwd2, 5);
        sViewsWithIds.put(R.id.iv_pwd2, 6);
        sViewsWithIds.put(R.id.tv_register, 7);
        sViewsWithIds.put(R.id.tv_login, 8);
    }

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 covers slots 0 to 8, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is 2, 3, 5, 4, 6, 1, 8, 7 because the parent lists all three inputs before the
        // two toggles. A swapped index would put a view into the wrong field, or throw
        // ClassCastException if the types differ.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
    }
}
