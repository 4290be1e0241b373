package com.welvivio.video.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welvivio.video.ui.weight.upnp.entity.ClingDevice;

public class ItemCastBindingImpl extends ItemCastBinding {

    public ItemCastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, (TextView) root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 33) return false;
        tvKey.setText(((ClingDevice) variable).getDevice().getDetails().getFriendlyName());
        return true;
    }
}
