/*
 * Binds a row whose root view is a TextView from a LiveBean.LiveVideo model. The cast runs only
 * after the null check, so an unset model changes nothing here, while a root of another view type
 * throws ClassCastException.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanrorex.lvd.bean.LiveBean;

public class LiveBinderBindingImpl extends LiveBinderBinding {

    public LiveBinderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    /** The row's model (m) is a group of channels: its name shows. */
    @Override
    protected void executeBindings() {
        super.executeBindings();
        if (mM != null) ((TextView) getRoot()).setText(((LiveBean.LiveVideo) mM).getType_name());
    }
}
