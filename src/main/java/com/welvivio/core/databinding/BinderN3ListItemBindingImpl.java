/*
 * Binds a Vertical model to the list card by passing its picture, name and remarks to the base
 * binding's showVideo.
 */
package com.welvivio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanrorex.lvd.bean.Vertical;

public class BinderN3ListItemBindingImpl extends BinderN3ListItemBinding {

    public BinderN3ListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        Vertical m = (Vertical) mM;
        // Nothing is shown when no model is set.
        if (m != null) showVideo(m.getVod_pic(), m.getVod_name(), m.getVod_remarks());
    }
}
