/*
 * Binds a row by casting mM to LiveBean.LiveVideo.Live and passing its picture and name, with null
 * remarks, to showVideo. The cast runs before the null check; casting a null model gives null, so
 * only a model of another type throws.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanrorex.lvd.bean.LiveBean;

public class LiveItemBindingImpl extends LiveItemBinding {

    public LiveItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    /** The row's model (m) is a channel: its picture and name show. */
    @Override
    protected void executeBindings() {
        super.executeBindings();
        LiveBean.LiveVideo.Live m = (LiveBean.LiveVideo.Live) mM;
        if (m != null) showVideo(m.getVod_pic(), m.getVod_name(), null);
    }
}
