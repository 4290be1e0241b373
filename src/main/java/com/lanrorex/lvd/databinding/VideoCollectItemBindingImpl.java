/*
 * Binds a collected video row. The cb_check box is shown only while the model's showCheck is set,
 * and it mirrors the model's checked flag. showVideo then fills the picture and name, with null
 * remarks.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanrorex.lvd.bean.VideoCollectBean;
import com.txornqqido.nxp.R;

public class VideoCollectItemBindingImpl extends VideoCollectItemBinding {

    public VideoCollectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        VideoCollectBean m = (VideoCollectBean) mM;
        if (m == null) return;
        CheckBox check = getRoot().findViewById(R.id.cb_check);
        // GONE rather than INVISIBLE, so a hidden box takes no room in the row.
        check.setVisibility(m.showCheck ? View.VISIBLE : View.GONE);
        check.setChecked(m.checked);
        showVideo(m.videoImg, m.videoName, null);
    }
}
