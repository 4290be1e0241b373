/*
 * Implements the feedback dialog binding. The view tree is mapped into five slots: the EditText
 * and send view go to the base, and two TextViews are kept for the title and the count. Each
 * setter stores its value, notifies its property id and schedules a full rebind, and the rebind
 * rewrites both texts.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.txornqqido.nxp.R;

public class DialogFeedbackBindingImpl extends DialogFeedbackBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 3 and 4 are found by id; mapBindings fills slots 1 and 2 from the layout's
        // bound views, not by id.
        sViewsWithIds.put(R.id.edit_comment, 3);
        sViewsWithIds.put(R.id.tv_send, 4);
    }

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public DialogFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4, which includes both mapped ids and the two bound
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[3], (TextView) bindings[4]);
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        // The first rebind is scheduled here, so once bindings execute the texts show the initial
        // null title and a count of 0.
        invalidateAll();
    }

    @Override
    public void setCount(@Nullable Integer count) {
        mCount = count;
        notifyPropertyChanged(13);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        mTitle = title;
        notifyPropertyChanged(54);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        mboundView1.setText(mTitle);
        // safeUnbox turns a null count into 0, so the text reads "0" instead of throwing; a count
        // of 12 shows "12".
        mboundView2.setText(String.valueOf(safeUnbox(mCount)));
    }
}
