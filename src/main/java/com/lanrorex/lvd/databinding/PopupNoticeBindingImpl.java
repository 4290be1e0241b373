/*
 * Shows a Notice's article name in a TextView without its own field: setBean, or setVariable with
 * id 1, stores the Notice, notifies watchers and marks the binding dirty, and executeBindings
 * writes the name. The Notice is not registered as observed, so later changes inside it appear
 * only after another setBean or invalidateAll.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrorex.lvd.bean.Notice;
import com.txornqqido.nxp.R;

public class PopupNoticeBindingImpl extends PopupNoticeBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 2 because slot 1 holds the bound TextView that shows the name.
        sViewsWithIds.put(R.id.tv_html, 2);
        sViewsWithIds.put(R.id.tv_look, 3);
        sViewsWithIds.put(R.id.tv_notice, 4);
    }

    @NonNull
    private final TextView mboundView1;

    public PopupNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PopupNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        mboundView1 = (TextView) bindings[1];
        // Marks the binding dirty so the first pass runs and sets null text before any Notice
        // arrives.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is taken, so PlainBinding's variable 33 is refused here.
        if (1 != variableId) {
            return false;
        }
        setBean((Notice) variable);
        return true;
    }

    @Override
    public void setBean(@Nullable Notice bean) {
        mBean = bean;
        notifyPropertyChanged(1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // A null bean gives null text, which clears the view instead of throwing.
        mboundView1.setText(mBean == null ? null : mBean.getArt_name());
    }
}
