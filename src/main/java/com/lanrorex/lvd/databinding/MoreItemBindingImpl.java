/*
 * Fills a video row from its model once PlainBinding has cleared the dirty flag: picture, name and
 * remarks go through showVideo into iv_img, tv_name and tv_remarks.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanrorex.lvd.bean.Morevod;

public class MoreItemBindingImpl extends MoreItemBinding {

    public MoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    /** Binds recycler_item_more (tagged more_item), whose model (m) is a Morevod. */
    @Override
    protected void executeBindings() {
        super.executeBindings();
        Morevod m = (Morevod) mM;
        // With no model yet the views keep what they show, and a null remarks string leaves
        // tv_remarks untouched.
        if (m != null) showVideo(m.getVod_pic(), m.getVod_name(), m.getVod_remarks());
    }
}
