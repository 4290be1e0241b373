/*
 * Fills FragmentShareBinding and keeps one extra text view in step with the time string. Seven
 * views come by id from slots 2 to 8, and slot 1 holds a view the layout tags for binding. setTime
 * or setVariable stores the string and marks the binding dirty, and executeBindings then copies it
 * into that view.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hjq.bar.TitleBar;
import com.txornqqido.nxp.R;

public class FragmentShareBindingImpl extends FragmentShareBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_share, 3);
        sViewsWithIds.put(R.id.tv_copy_code, 4);
        sViewsWithIds.put(R.id.iv_code, 5);
        sViewsWithIds.put(R.id.tv_put_code, 6);
        sViewsWithIds.put(R.id.tv_code, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
    }

    /**
     * This view is found through the layout's binding tag for slot 1, not by id, so it has no
     * public field and exists only to show mTime.
     */
    @NonNull
    private final TextView mboundView1;

    public FragmentShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root, slot 1 is the tagged text view, and slots 2 to 8 are the
        // ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TitleBar) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
            (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        mboundView1 = (TextView) bindings[1];
        // Marks everything dirty, so the first binding pass writes the still-null mTime into
        // mboundView1.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 51 is handled. Any other id returns false, telling the caller this layout does
        // not use that variable.
        if (51 != variableId) {
            return false;
        }
        setTime((String) variable);
        return true;
    }

    @Override
    public void setTime(@Nullable String time) {
        mTime = time;
        // Notifies observers of id 51, the same id setVariable accepts, and then schedules a full
        // rebind so mboundView1 picks up the new value.
        notifyPropertyChanged(51);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // A null mTime gives the view empty text.
        mboundView1.setText(mTime);
    }
}
