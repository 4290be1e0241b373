/*
 * Finds the row's image and text by id and, unlike its siblings, writes the episode name straight
 * into tvSeries when the model is set instead of during executeBindings.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;
import com.welvivio.video.bean.PlayBean;

public class PlaySeriesItemBindingImpl extends PlaySeriesItemBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2, so mapBindings gets size 3 to leave room for slot 2.
        sViewsWithIds.put(R.id.iv_series, 1);
        sViewsWithIds.put(R.id.tv_series, 2);
    }

    public PlaySeriesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PlaySeriesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
    }

    /** The row's model (m) is an episode: its name shows. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 33) return false;
        // The model is neither kept in mM nor watched and no rebind is requested; it must be a
        // non-null UrlBean, since the cast and getSeriesName run at once.
        tvSeries.setText(((PlayBean.SourceBean.UrlBean) variable).getSeriesName());
        return true;
    }
}
