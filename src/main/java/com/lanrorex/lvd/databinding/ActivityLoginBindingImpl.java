/*
 * Builds the login binding from the inflated root, including one nested layout. Static include and
 * id tables drive mapBindings. The private constructor unpacks the array, links the nested binding
 * and requests a first pass, and executeBindings refreshes the nested binding along with this one.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.txornqqido.nxp.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Records that the view at slot 0 contains one include. That include goes to slot 1 and is
        // inflated from R.layout.status_bar_height, so slot 1 holds a binding instead of a plain
        // view.
        sIncludes.setIncludes(0,
            new String[] {"status_bar_height"},
            new int[] {1},
            new int[] {R.layout.status_bar_height});
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_register, 3);
        sViewsWithIds.put(R.id.edit_account, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.edit_pwd, 6);
        sViewsWithIds.put(R.id.iv_pwd, 7);
        sViewsWithIds.put(R.id.tv_login, 8);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 6 are the two inputs, and slot 1 already arrives as a StatusBarHeightBinding
        // because of the include table.
        super(bindingComponent, root, (EditText) bindings[4], (EditText) bindings[6], (TextView) bindings[5],
            (TextView) bindings[2], (TextView) bindings[7], (StatusBarHeightBinding) bindings[1],
            (TextView) bindings[8], (TextView) bindings[3]);
        // Registers state as a child of this binding; invalidateAll then asks for an initial
        // binding pass.
        setContainedBinding(state);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // Runs the nested binding's pending work in the same pass, so the included layout stays in
        // step with this one.
        executeBindingsOn(state);
    }
}
