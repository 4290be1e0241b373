/*
 * Binds a profile-style page: it fills an ImageView and three TextView controls from the stored
 * values, and sends taps on four rows to a ClickProxy. The constructor maps the tree, wires the
 * click handlers and requests a first pass. The setters store values and invalidate, and
 * executeBindings pushes everything to the views. Clicks read mClick when a tap happens, so the
 * proxy can be set after construction.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.hjq.bar.TitleBar;
import com.lanrorex.lvd.ui.mine.person.PersonActivity;
import com.txornqqido.nxp.R;

import app.util.ViewBindingAdaptersKt;

public class ActivityPersonBindingImpl extends ActivityPersonBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only title_bar is mapped by id, to slot 9. Slots 1 to 8 come from binding tags in the
        // layout.
        sViewsWithIds.put(R.id.title_bar, 9);
    }

    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;

    public ActivityPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 10 covers slots 0 to 9, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TitleBar) bindings[9]);
        mboundView1 = (ImageView) bindings[1];
        mboundView3 = (TextView) bindings[3];
        mboundView5 = (TextView) bindings[5];
        mboundView7 = (TextView) bindings[7];
        // The rows in slots 8, 2, 4 and 6 report positions 0, 2, 3 and 4 to the proxy.
        onClickItem((View) bindings[8], 0);
        onClickItem((View) bindings[2], 2);
        onClickItem((View) bindings[4], 3);
        onClickItem((View) bindings[6], 4);
        invalidateAll();
    }

    private void onClickItem(View view, int position) {
        // The lambda reads mClick each time it runs, so taps before setClick, or after setting
        // null, do nothing.
        ViewBindingAdaptersKt.setOnClick(v -> {
            PersonActivity.ClickProxy click = mClick;
            if (click != null) {
                click.onItemClick(position);
            }
        }, view);
    }

    @Override
    public void setClick(@Nullable PersonActivity.ClickProxy click) {
        mClick = click;
        // No invalidateAll is needed here: the click lambdas read the field directly and no view
        // shows it.
        notifyPropertyChanged(7);
    }

    @Override
    public void setImg(@Nullable String img) {
        mImg = img;
        notifyPropertyChanged(28);
        // invalidateAll schedules executeBindings, which rewrites all four views, not only the
        // image.
        invalidateAll();
    }

    @Override
    public void setName(@Nullable String name) {
        mName = name;
        notifyPropertyChanged(34);
        invalidateAll();
    }

    @Override
    public void setPhoneNum(@Nullable String phoneNum) {
        mPhoneNum = phoneNum;
        notifyPropertyChanged(38);
        invalidateAll();
    }

    @Override
    public void setEmailNum(@Nullable String emailNum) {
        mEmailNum = emailNum;
        notifyPropertyChanged(23);
        invalidateAll();
    }

    @Override
    public void setImgId(@Nullable Integer imgId) {
        mImgId = imgId;
        notifyPropertyChanged(29);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // Glide loads mImg into the image view. A null mImgId unboxes to 0 through safeUnbox
        // before it is used as placeholder and error.
        Glide.with(mboundView1).load(mImg).placeholder(safeUnbox(mImgId)).error(safeUnbox(mImgId)).into(mboundView1);
        // Null strings are passed unchanged to setText.
        mboundView3.setText(mName);
        mboundView5.setText(mPhoneNum);
        mboundView7.setText(mEmailNum);
    }
}
