/*
 * Binds one rank filter row. After the base bindings run, the model is cast to ClassifyType.Rank,
 * and its type name and checked flag go to chip.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanrorex.lvd.bean.ClassifyType;

public class ClassifyRankItemBindingImpl extends ClassifyRankItemBinding {
    public ClassifyRankItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    /** The row's model (m) is a rank filter: its name, selected while checked. */
    @Override
    protected void executeBindings() {
        super.executeBindings();
        // If the model is of another type, this cast throws ClassCastException; if it is null,
        // chip is not called at all.
        ClassifyType.Rank m = (ClassifyType.Rank) mM;
        if (m != null) chip(m.getType_name(), m.getChecked());
    }
}
