/*
 * Resolves tvTag from slot 1 of the mapped views and, on each pass, fills picture, name and
 * remarks from the Video in mM; tvTag gets no text here.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrorex.lvd.bean.Video;
import com.txornqqido.nxp.R;

public class RankItemBindingImpl extends RankItemBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_tag, 1);
    }

    public RankItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 leaves room for slot 0 and for slot 1, the one sViewsWithIds uses for tv_tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
    }

    /** Binds video_rank_item (tagged rank_item), whose model (m) is a Video; RankItemBind sets tv_tag. */
    @Override
    protected void executeBindings() {
        super.executeBindings();
        // A model of another type throws ClassCastException here, and a null model skips the row
        // so its views keep their content.
        Video m = (Video) mM;
        if (m != null) showVideo(m.getVod_pic(), m.getVod_name(), m.getVod_remarks());
    }
}
