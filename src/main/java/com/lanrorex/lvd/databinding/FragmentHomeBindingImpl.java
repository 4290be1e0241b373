/*
 * Keeps home views in step with their inputs by recording changed inputs as bits in mDirtyFlags
 * and applying them in executeBindings. Setters and observer callbacks set bits and request a
 * rebind. executeBindings snapshots and clears the bits, derives visibility from mType and a
 * formatted line from mBean, then rebinds the included status bar. Click listeners are attached
 * only on the initial pass and route through _internalCallbackOnClick. That method reads the
 * current click handler at click time, so a later setClick needs no listener rewiring.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.txornqqido.nxp.R;

import app.util.ViewBindingAdaptersKt;

import callback.BindingClickListener;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener ids: mCallback10 is id 1 on tvTip, mCallback11 is id 2 on tvShelf, and mCallback12
     * is id 3 on mboundView6. _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback10;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container shown only when mType is positive. When hidden it is INVISIBLE, so it keeps its
     * space in the layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView6;
    /**
     * Shows the real_look string filled with the bean's video name, series name and time.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    static {
        // Fifteen slots hold bound views. Slot 1 (llTop) hosts the included status_bar_height
        // layout, whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"status_bar_height"},
            new int[] {8},
            new int[] {R.layout.status_bar_height});
        // Views found by id take slots 9 to 14, matching the indices cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_history, 9);
        sViewsWithIds.put(R.id.tv_download, 10);
        sViewsWithIds.put(R.id.tab_home, 11);
        sViewsWithIds.put(R.id.home_pager, 12);
        sViewsWithIds.put(R.id.ll_real, 13);
        sViewsWithIds.put(R.id.iv_close, 14);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all fifteen slots from the view tree first, so the private constructor can cast
        // each index directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for the included status bar binding and 1 for the bean,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (com.lanrorex.lvd.databinding.StatusBarHeightBinding) bindings[8]
            , (com.welvivio.core.weight.kdtablelayout.KDTabLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            );
        this.llTop.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.hjq.shape.view.ShapeTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.statue);
        this.tvShelf.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new BindingClickListener(this, 2);
        mCallback12 = new BindingClickListener(this, 3);
        mCallback10 = new BindingClickListener(this, 1);
        // Leaves only flag 0x10 set, and every executeBindings block tests for it. The first pass
        // therefore binds all views and wires the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0x10 is part of both the 0x14 and 0x12 masks, so a full invalidation recomputes
            // visibility, text and listeners in one pass.
            mDirtyFlags = 0x10L;
        }
        // The included status bar binding is invalidated too, so both rebind together.
        statue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs it on every
        // pass.
        if (statue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters. An unhandled id returns false so the caller knows the
        // value was not taken. A value of the wrong type fails at the cast with
        // ClassCastException.
        if (56 == variableId) {
            setType((Integer) variable);
        }
        else if (1 == variableId) {
            setBean((com.lanrorex.lvd.bean.VideoRecordBean) variable);
        }
        else if (7 == variableId) {
            setClick((com.lanrorex.lvd.ui.home.HomeFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x4 matches the 0x14 mask in executeBindings, which recomputes all four
            // visibility flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.lanrorex.lvd.bean.VideoRecordBean Bean) {
        // Moves observation from the previous bean to this one on local field 1. A change the bean
        // reports later re-marks flag 0x2 through onChangeBean.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.lanrorex.lvd.ui.home.HomeFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests bit 0x8. The handler is read at click time, so
            // this setter only needs to store it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its observers follow the same lifecycle.
        statue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included status bar and 1 is the bean. Returning true marks this
        // binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStatue((com.lanrorex.lvd.databinding.StatusBarHeightBinding) object, fieldId);
            case 1 :
                return onChangeBean((com.lanrorex.lvd.bean.VideoRecordBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatue(com.lanrorex.lvd.databinding.StatusBarHeightBinding Statue, int fieldId) {
        // Only field id 0 is acted on. Any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.lanrorex.lvd.bean.VideoRecordBean Bean, int fieldId) {
        // As with the status bar, only field id 0 re-marks the bean, which then recomputes the
        // formatted line.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A setter that runs during this pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mType = this.mType;
        boolean typeEqualsMoneyY = false;
        java.lang.String beanGetVideoName = null;
        java.lang.String beanGetTime = null;
        com.lanrorex.lvd.bean.VideoRecordBean bean = this.mBean;
        java.lang.String beanGetSeriesName = null;
        boolean typeEqualsTokenY = false;
        boolean typeGreaterThan0 = false;
        int unboxIntegerType = 0;
        java.lang.String realFormatString = null;
        boolean typeEqualsAdY = false;

        // Example: mType 3 makes typeEqualsMoneyY and typeGreaterThan0 true and the other two
        // false. A null mType unboxes to 0, so all four are false.
        if ((dirtyFlags & 0x14L) != 0) {
                // read safeUnbox(Type)
                unboxIntegerType = androidx.databinding.ViewDataBinding.safeUnbox(mType);
                // read Type == 2
                typeEqualsTokenY = (unboxIntegerType) == (2);
                // read Type == 3
                typeEqualsMoneyY = (unboxIntegerType) == (3);
                // read Type == 1
                typeEqualsAdY = (unboxIntegerType) == (1);
                // read Type > 0
                typeGreaterThan0 = (unboxIntegerType) > (0);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // With a null bean the three strings stay null, yet the format below still runs
                // whenever the 0x12 mask matches.
                if (bean != null) {
                    // read mBean.getTime()
                    beanGetTime = bean.getTime();
                    // read mBean.getVideoName()
                    beanGetVideoName = bean.getVideoName();
                    // read mBean.getSeriesName()
                    beanGetSeriesName = bean.getSeriesName();
                }

            // read String.format(@string/real_look, mBean.getVideoName(), mBean.getSeriesName(), mBean.getTime())
            realFormatString = java.lang.String.format(mboundView7.getResources().getString(R.string.real_look), beanGetVideoName, beanGetSeriesName, beanGetTime);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, realFormatString);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // only touch the visibility when it changes; hidden keeps the layout space (INVISIBLE)
            View realLayout = this.mboundView2;
            // Compares the current VISIBLE state with typeGreaterThan0 and calls setVisibility
            // only when they differ. For example, mType 0 on a visible view sets INVISIBLE, while
            // mType 2 on an already visible view changes nothing.
            if (!java.util.Objects.equals(realLayout != null ? Boolean.valueOf(realLayout.getVisibility() == View.VISIBLE) : null, typeGreaterThan0)
                    && realLayout != null) {
                realLayout.setVisibility(typeGreaterThan0 ? View.VISIBLE : View.INVISIBLE);
            }
            // Each of these three views gets true for exactly one value: 1 for mboundView4, 3 for
            // mboundView6 and 2 for tvShelf. With mType 0 or null all three get false.
            ViewBindingAdaptersKt.setVisible(this.mboundView4, typeEqualsAdY);
            ViewBindingAdaptersKt.setVisible(this.mboundView6, typeEqualsMoneyY);
            ViewBindingAdaptersKt.setVisible(this.tvShelf, typeEqualsTokenY);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on passes carrying flag 0x10, that is after invalidateAll, so the
            // listeners are not re-attached on each setter call.
            ViewBindingAdaptersKt.setOnClick(mCallback12, this.mboundView6);
            ViewBindingAdaptersKt.setOnClick(mCallback11, this.tvShelf);
            ViewBindingAdaptersKt.setOnClick(mCallback10, this.tvTip);
        }
        // The included status bar binding is executed on every pass, whatever the dirty bits are.
        executeBindingsOn(statue);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click
        com.lanrorex.lvd.ui.home.HomeFragment.ClickHandler Click = mClick;
        // Click
        com.lanrorex.lvd.ui.home.HomeFragment.ClickHandler Click2 = mClick;
        boolean Click2JavaLangObjectNull = false;
        // Click != null
        boolean ClickJavaLangObjectNull = false;
        // Click
        com.lanrorex.lvd.ui.home.HomeFragment.ClickHandler Click3 = mClick;
        boolean Click3JavaLangObjectNull = false;

        // Id 1 (tvTip) calls handleClick(0), id 2 (tvShelf) calls handleClick(2) and id 3
        // (mboundView6) calls handleClick(3). With no handler set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.handleClick(0);
                }
                break;
            }
            case 2: {
                // Click != null
                Click2JavaLangObjectNull = (Click2) != (null);
                if (Click2JavaLangObjectNull) {

                    Click2.handleClick(2);
                }
                break;
            }
            case 3: {
                // Click != null
                Click3JavaLangObjectNull = (Click3) != (null);
                if (Click3JavaLangObjectNull) {

                    Click3.handleClick(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statue
        flag 1 (0x2L): Bean
        flag 2 (0x4L): Type
        flag 3 (0x8L): Click
        flag 4 (0x10L): null
    flag mapping end*/
}
