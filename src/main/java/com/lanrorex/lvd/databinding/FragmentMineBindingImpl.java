/*
 * Binds the mine screen. The view tree is mapped into sixteen slots, with the included status bar
 * binding at slot 14 and the share view at slot 15. Five views show an image resource, the version
 * text and three counters, and every tappable view forwards an integer code to
 * MineMenuHandler.navigate. The class keeps its own mDirty flag under the instance lock: setters
 * set it and request a rebind, and executeBindings clears it before writing the views and the
 * included binding.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lanrorex.lvd.bean.User;
import com.lanrorex.lvd.ui.mine.MineFragment;
import com.txornqqido.nxp.R;

import app.util.ViewBindingAdaptersKt;

/**
 * Slots 6 to 13 are the menu rows, whose clicks pass the codes below to MineMenuHandler.navigate;
 * tvShare passes 7; the header (slot 1) passes 6.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Indexed in step with the menu slots, so slot 6 + i gets MENU_CODES[i]; for example, slot 11
     * gets 8 and slot 13 gets 10. Its length decides how many slots from 6 upward are wired, so it
     * must match the number of menu rows.
     */
    private static final int[] MENU_CODES = {1, 2, 3, 4, 5, 8, 9, 10};
    /**
     * Sixteen matches the slot count passed to mapBindings, so it covers indices 0 to 15.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 0 names the root as the parent of the include, and the status_bar_height layout is
        // placed at slot 14.
        sIncludes.setIncludes(0,
            new String[] {"status_bar_height"},
            new int[] {14},
            new int[] {R.layout.status_bar_height});
        sViewsWithIds.put(R.id.tv_share, 15);
    }

    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 14 holds the included binding object rather than a view, which is why it is cast to
        // StatusBarHeightBinding.
        super(bindingComponent, root, 0, (StatusBarHeightBinding) bindings[14], (ShapeTextView) bindings[15]);
        mboundView1 = (ImageView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (TextView) bindings[3];
        mboundView4 = (TextView) bindings[4];
        mboundView5 = (TextView) bindings[5];
        // Registers statue as contained, so the framework links the included binding to this one
        // as its parent.
        setContainedBinding(statue);
        // Tags the root with this binding, so the binding can be looked up again from the view
        // later.
        setRootTag(root);
        // Wires the eight menu rows in slots 6 to 13 using the codes from MENU_CODES.
        for (int i = 0; i < MENU_CODES.length; i++) {
            onClickNavigate((View) bindings[6 + i], MENU_CODES[i]);
        }
        // tvShare is the field the base constructor stored from slot 15, so it is already set by
        // this point.
        onClickNavigate(tvShare, 7);
        onClickNavigate(mboundView1, 6);
        // Sets the first pending rebind. With nothing set yet, the image gets resource id 0 and
        // the counters show "0".
        invalidateAll();
    }

    /**
     * Each listener reads mClick at tap time, so setClick needs no rebind, and taps made before a
     * handler is set are ignored.
     */
    private void onClickNavigate(View view, int type) {
        ViewBindingAdaptersKt.setOnClick(v -> {
            MineFragment.MineMenuHandler click = mClick;
            if (click != null) {
                click.navigate(type);
            }
        }, view);
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with hasPendingBindings and executeBindings, so a flag set on one thread
        // is seen on another.
        synchronized(this) {
            mDirty = true;
        }
        // requestRebind asks the framework to run executeBindings; the views are not written
        // directly in this method.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, telling the caller that the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException in the cast.
        switch (variableId) {
            case 1: setBean((User) variable); break;
            case 7: setClick((MineFragment.MineMenuHandler) variable); break;
            case 8: setCollect((Integer) variable); break;
            case 19: setDown((Integer) variable); break;
            case 29: setImgId((Integer) variable); break;
            case 58: setVersion((String) variable); break;
            case 59: setVideo((Integer) variable); break;
            default: return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable User bean) {
        mBean = bean;
        notifyPropertyChanged(1);
    }

    @Override
    public void setClick(@Nullable MineFragment.MineMenuHandler click) {
        mClick = click;
        notifyPropertyChanged(7);
    }

    /**
     * This setter and the value setters below each notify their property id and then schedule a
     * full rebind, because executeBindings rewrites every view in one pass.
     */
    @Override
    public void setCollect(@Nullable Integer collect) {
        mCollect = collect;
        notifyPropertyChanged(8);
        invalidateAll();
    }

    @Override
    public void setDown(@Nullable Integer down) {
        mDown = down;
        notifyPropertyChanged(19);
        invalidateAll();
    }

    @Override
    public void setImgId(@Nullable Integer imgId) {
        mImgId = imgId;
        notifyPropertyChanged(29);
        invalidateAll();
    }

    @Override
    public void setVersion(@Nullable String version) {
        mVersion = version;
        notifyPropertyChanged(58);
        invalidateAll();
    }

    @Override
    public void setVideo(@Nullable Integer video) {
        mVideo = video;
        notifyPropertyChanged(59);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag before writing means a setter called during the writes sets it again
        // and is picked up by the next pass.
        synchronized(this) {
            mDirty = false;
        }
        // safeUnbox maps a null Integer to 0: a null image id becomes resource 0 and a null
        // counter shows "0", while a video count of 3 shows "3".
        mboundView1.setImageResource(safeUnbox(mImgId));
        mboundView2.setText(mVersion);
        mboundView3.setText(String.valueOf(safeUnbox(mVideo)));
        mboundView4.setText(String.valueOf(safeUnbox(mCollect)));
        mboundView5.setText(String.valueOf(safeUnbox(mDown)));
        // Runs the included status bar binding's pending work in the same pass, after this
        // layout's own views are written.
        executeBindingsOn(statue);
    }

    /**
     * Set by invalidateAll and cleared by executeBindings, both under the instance lock. It starts
     * false, so the constructor's invalidateAll is what first makes the binding pending.
     */
    private boolean mDirty;
}
