/*
 * Binds a classify content row. After the base bindings run, the model is read as a
 * ClassifyContent.Video, and its picture, name and remarks are handed to showVideo in that order.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanrorex.lvd.bean.ClassifyContent;

public class ClassifyContentItemBindingImpl extends ClassifyContentItemBinding {
    public ClassifyContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // If the model holds another type, this cast throws ClassCastException; if no model is
        // set, showVideo is skipped.
        ClassifyContent.Video m = (ClassifyContent.Video) mM;
        if (m != null) showVideo(m.getVod_pic(), m.getVod_name(), m.getVod_remarks());
    }
}
