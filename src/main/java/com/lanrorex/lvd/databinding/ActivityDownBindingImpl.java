/*
 * Builds the download binding and keeps the size text in step with mSize. mapBindings fills 8
 * slots: slots 2 to 7 come from the id table and go to the parent's fields, and slot 1 becomes
 * mboundView1, the TextView that shows mSize. setSize stores the value, notifies observers of the
 * property change and invalidates the binding. executeBindings then writes mSize into that view.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.txornqqido.nxp.R;

public class ActivityDownBindingImpl extends ActivityDownBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 has no entry here; its view is read separately into mboundView1 instead of a
        // parent field.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.page_down, 3);
        sViewsWithIds.put(R.id.rv_down, 4);
        sViewsWithIds.put(R.id.bottom_bar, 5);
        sViewsWithIds.put(R.id.collect_sel, 6);
        sViewsWithIds.put(R.id.collect_del, 7);
    }

    @NonNull
    private final TextView mboundView1;

    public ActivityDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[6],
            (PageRefreshLayout) bindings[3], (RecyclerView) bindings[4], (TitleBar) bindings[2]);
        mboundView1 = (TextView) bindings[1];
        // Marks everything dirty, so the first pass writes mSize, still null, and the text starts
        // empty.
        invalidateAll();
    }

    @Override
    public void setSize(@Nullable String size) {
        mSize = size;
        notifyPropertyChanged(48);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // Writes the text on every pass, whatever changed, because invalidateAll is the only dirty
        // mark used here.
        mboundView1.setText(mSize);
    }
}
