/*
 * Implements the download path dialog binding. The tree is mapped into six slots: slot 5's
 * RecyclerView goes to the base, slots 1 and 2 show the title and root path, and slots 3 and 4
 * become buttons that report types 0 and 1 to the click handler. The title and path setters
 * schedule a rebind; the click setter does not, because the listeners look up the handler only
 * when tapped.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.lvd.ui.dialog.DownPathDialog;
import com.txornqqido.nxp.R;

import app.util.ViewBindingAdaptersKt;

public class DownPathDialogBindingImpl extends DownPathDialogBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the RecyclerView is found by id; slots 1 to 4 come from the layout's bound views.
        sViewsWithIds.put(R.id.sys_recycler, 5);
    }

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public DownPathDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, the highest being the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DownPathDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[5]);
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        // Listeners are attached once, in the constructor. Each lambda captures only its type and
        // reads mClick later, so a handler set afterwards still receives taps. The view in slot 3
        // reports 0 and the one in slot 4 reports 1.
        onClickType((View) bindings[3], 0);
        onClickType((View) bindings[4], 1);
        invalidateAll();
    }

    private void onClickType(View view, int type) {
        ViewBindingAdaptersKt.setOnClick(v -> {
            DownPathDialog.ClickHandler click = mClick;
            // A tap made before setClick is called, or after it is set to null, is dropped with no
            // error.
            if (click != null) {
                click.onClick(type);
            }
        }, view);
    }

    @Override
    public void setTitle(@Nullable String title) {
        mTitle = title;
        notifyPropertyChanged(54);
        invalidateAll();
    }

    @Override
    public void setRootPath(@Nullable String rootPath) {
        mRootPath = rootPath;
        notifyPropertyChanged(44);
        invalidateAll();
    }

    @Override
    public void setClick(@Nullable DownPathDialog.ClickHandler click) {
        mClick = click;
        // There is no invalidateAll here, since no view text depends on the handler.
        notifyPropertyChanged(7);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // Both texts are rewritten on every rebind, and a null title or root path shows empty
        // text.
        mboundView1.setText(mTitle);
        mboundView2.setText(mRootPath);
    }
}
