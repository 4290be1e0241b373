/*
 * Binds one year filter row. After the base bindings, the ClassifyType.Year model's type name and
 * checked flag are handed to chip.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanrorex.lvd.bean.ClassifyType;

public class ClassifyYearItemBindingImpl extends ClassifyYearItemBinding {
    public ClassifyYearItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    /** The row's model (m) is a year filter: its name, selected while checked. */
    @Override
    protected void executeBindings() {
        super.executeBindings();
        // A model of the wrong type makes this cast throw ClassCastException; a null model means
        // chip is not called.
        ClassifyType.Year m = (ClassifyType.Year) mM;
        if (m != null) chip(m.getType_name(), m.getChecked());
    }
}
