/*
 * Binds a row from a Land model. Each pass casts mM to Land and hands its picture, name and
 * remarks to showVideo, skipping the call while the model is null.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanrorex.lvd.bean.Land;

public class LandItemBindingImpl extends LandItemBinding {

    public LandItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        Land m = (Land) mM;
        if (m != null) showVideo(m.getVod_pic(), m.getVod_name(), m.getVod_remarks());
    }
}
