/*
 * Builds the welfare binding around a four-slot view array whose slot 3 is the included status bar
 * layout. Either setter stores its value, notifies observers and requests a rebind. The rebind
 * loads the head image, sets the nickname and then rebinds the included layout.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.lanrorex.lvd.bean.User;
import com.txornqqido.nxp.R;

public class ActivityWelfareBindingImpl extends ActivityWelfareBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    static {
        // Declares status_bar_height as included under the root at index 0 and placed in slot 3,
        // which is the slot the constructor casts to statue.
        sIncludes.setIncludes(0,
            new String[] {"status_bar_height"},
            new int[] {3},
            new int[] {R.layout.status_bar_height});
    }

    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ActivityWelfareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private ActivityWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (StatusBarHeightBinding) bindings[3]);
        mboundView1 = (ImageView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        // Registers statue as contained in this binding before the first rebind is requested.
        setContainedBinding(statue);
        invalidateAll();
    }

    @Override
    public void setBean(@Nullable User bean) {
        mBean = bean;
        notifyPropertyChanged(1);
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
        User bean = mBean;
        // With no user, both the image source and the nickname are null; a null image id unboxes
        // to 0 for both the placeholder and the error image.
        Glide.with(mboundView1).load(bean != null ? bean.getHead_img() : null).placeholder(safeUnbox(mImgId))
            .error(safeUnbox(mImgId)).into(mboundView1);
        mboundView2.setText(bean != null ? bean.getNick_name() : null);
        executeBindingsOn(statue);
    }
}
