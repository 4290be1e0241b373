package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import com.bumptech.glide.Glide;
import com.txornqqido.nxp.R;

/** The views of the list rows: a video row's picture (iv_img, the placeholder until it loads), name (tv_name) and remarks (tv_remarks); a filter chip's label. */
final class RowViews {

    private RowViews() {
    }

    /** remarks is null for a row that has none. */
    static void video(View root, String pic, String name, @Nullable String remarks) {
        Glide.with(root).load(pic).placeholder(R.color.placeholder).error(R.color.placeholder)
                .into((ImageView) root.findViewById(R.id.iv_img));
        ((TextView) root.findViewById(R.id.tv_name)).setText(name);
        if (remarks != null) ((TextView) root.findViewById(R.id.tv_remarks)).setText(remarks);
    }

    /** A filter chip: its label, drawn selected while checked. */
    static void chip(View root, String label, boolean checked) {
        ((TextView) root).setText(label);
        root.setSelected(checked);
    }
}
