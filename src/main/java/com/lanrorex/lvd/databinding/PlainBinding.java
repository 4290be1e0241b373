/*
 * Rebind path for every binding here: setting a variable or a change on an observed model marks
 * the binding dirty and requests a rebind; ViewDataBinding then runs executeBindings only while
 * hasPendingBindings is true, and this class clears the flag there before subclasses fill views.
 * Helpers find views under the root by id and set text or load pictures with Glide.
 */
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

    /**
     * Read and written only under this binding's lock, since changes and rebinds arrive through
     * different calls.
     */
    private boolean mDirty;

    /**
     * Holds variable 33; it stays null until setVariable runs, and several subclasses skip their
     * views while it is.
     */
    protected Object mM;

    protected PlainBinding(Object bindingComponent, View root) {
        // The 1 reserves one observed-field slot, registration 0, which setVariable uses for an
        // Observable model.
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
        // Any other id is refused with false, so the caller can tell the variable does not exist
        // here.
        if (variableId != 33) return false;
        mM = variable;
        // Registering slot 0 again drops the listener on the previous model; a model that is not
        // Observable passes null and only unregisters.
        updateRegistration(0, variable instanceof Observable ? (Observable) variable : null);
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        invalidateAll();
        // Returning false keeps the base class from requesting a second rebind, since
        // invalidateAll already asked for one.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a change arriving while a subclass fills its views marks the
            // binding dirty again and triggers another pass.
            mDirty = false;
        }
    }

    /** Sets the text of the root's TextView {@code id}. */
    protected void text(int id, CharSequence text) {
        ((TextView) getRoot().findViewById(id)).setText(text);
    }

    /** Loads the picture at {@code url} into the root's ImageView {@code id}; the placeholder colour shows until it comes, or without one. */
    protected void picture(int id, String url) {
        Glide.with(getRoot()).load(url).placeholder(R.color.placeholder).error(R.color.placeholder)
                .into((ImageView) getRoot().findViewById(id));
    }

    /** A video row: its picture (iv_img), name (tv_name) and remarks (tv_remarks) when it has some. */
    protected void showVideo(String pic, String name, @Nullable String remarks) {
        picture(R.id.iv_img, pic);
        text(R.id.tv_name, name);
        if (remarks != null) text(R.id.tv_remarks, remarks);
    }

    /** A filter chip: its label, drawn selected while checked. */
    protected void chip(String label, boolean checked) {
        ((TextView) getRoot()).setText(label);
        getRoot().setSelected(checked);
    }
}
