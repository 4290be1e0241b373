package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import com.bumptech.glide.Glide;
import com.txornqqido.nxp.R;

/**
 * Base of the bindings that observe no field: one dirty flag stands for all their variables, and
 * a subclass with variables pushes them all in executeBindings after calling super. A list row
 * gets its model as variable 33 (m) in mM, and an Observable model rebinds the row when it changes.
 */
public abstract class PlainBinding extends ViewDataBinding {

    private boolean mDirty;

    protected Object mM;

    protected PlainBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 33) return false;
        mM = variable;
        updateRegistration(0, variable instanceof Observable ? (Observable) variable : null);
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        invalidateAll();
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
    }

    /** Shows a video card's picture (the placeholder while it has none), name and remarks in iv_img, tv_name and tv_remarks. */
    protected void showVideo(String pic, String name, String remarks) {
        Glide.with(getRoot()).load(pic).placeholder(R.color.placeholder).error(R.color.placeholder)
                .into((ImageView) getRoot().findViewById(R.id.iv_img));
        ((TextView) getRoot().findViewById(R.id.tv_name)).setText(name);
        TextView tvRemarks = getRoot().findViewById(R.id.tv_remarks);
        if (tvRemarks != null) tvRemarks.setText(remarks);
    }
}
