/*
 * Builds the chapter popup binding. mapBindings fills a four-slot view array: slots 2 and 3 are
 * the named views for the parent, and slot 1 is a private text view. Setting the category notifies
 * observers and asks for a rebind, and the rebind writes the category into that text.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.txornqqido.nxp.R;

public class ChapterPopupBindingImpl extends ChapterPopupBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 2 and 3 are mapped by id here; the constructor also reads slot 1, so all of
        // these numbers must match the casts below.
        sViewsWithIds.put(R.id.tv_sort, 2);
        sViewsWithIds.put(R.id.recycler_chapter, 3);
    }

    @NonNull
    private final TextView mboundView1;

    public ChapterPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ChapterPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3], (TextView) bindings[2]);
        mboundView1 = (TextView) bindings[1];
        invalidateAll();
    }

    @Override
    public void setCategory(@Nullable String category) {
        mCategory = category;
        notifyPropertyChanged(2);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // A null category is passed to setText as null, and the rebind does not replace it with
        // any other text.
        mboundView1.setText(mCategory);
    }
}
