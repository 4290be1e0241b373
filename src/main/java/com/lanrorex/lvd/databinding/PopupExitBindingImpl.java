/*
 * Shows the name string in a TextView that has no field of its own: setName, or setVariable with
 * id 34, stores it, notifies watchers and marks the binding dirty, and executeBindings copies it
 * into the view.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;

public class PopupExitBindingImpl extends PopupExitBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 2 because slot 1 holds the bound TextView, which sViewsWithIds does not
        // map.
        sViewsWithIds.put(R.id.fr_container, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_exit, 4);
    }

    @NonNull
    private final TextView mboundView1;

    public PopupExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PopupExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        mboundView1 = (TextView) bindings[1];
        // Marks the binding dirty so the first pass runs before any name is set, leaving the view
        // with null text.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 34 is taken, so PlainBinding's variable 33 is refused here.
        if (34 != variableId) {
            return false;
        }
        setName((String) variable);
        return true;
    }

    @Override
    public void setName(@Nullable String name) {
        mName = name;
        // Callbacks hear of property 34 first; invalidateAll then schedules the view update.
        notifyPropertyChanged(34);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        mboundView1.setText(mName);
    }
}
