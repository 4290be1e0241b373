/*
 * Shows a cast device's friendly name in the list item's TextView.
 */
package com.welvivio.video.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welvivio.video.ui.weight.upnp.entity.ClingDevice;

public class ItemCastBindingImpl extends ItemCastBinding {

    public ItemCastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root itself is passed as tvKey, so the item_cast layout's root must be a TextView or
        // this cast throws.
        super(bindingComponent, root, (TextView) root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // Nothing changes while mM is null; otherwise the cast throws unless mM holds a
        // ClingDevice.
        if (mM != null) tvKey.setText(((ClingDevice) mM).getDevice().getDetails().getFriendlyName());
    }
}
