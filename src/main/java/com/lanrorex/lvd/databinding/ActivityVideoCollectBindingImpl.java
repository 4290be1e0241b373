/*
 * Wires the collect screen. mapBindings fills an eight-slot view array and the named views go to
 * the parent. Three clickable views each forward a fixed action number to whatever handler is set
 * when the click happens. Setting the count asks for a rebind, and the rebind rewrites the delete
 * label.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.lanrorex.lvd.ui.mine.collect.CollectActivity;
import com.txornqqido.nxp.R;

import app.util.ViewBindingAdaptersKt;

public class ActivityVideoCollectBindingImpl extends ActivityVideoCollectBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id is stored at the slot that the private constructor casts from, so an id and its
        // cast must keep the same number.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.refresh_collect, 5);
        sViewsWithIds.put(R.id.collect_recycler, 6);
        sViewsWithIds.put(R.id.collect_bom, 7);
    }

    @NonNull
    private final TextView mboundView3;

    public ActivityVideoCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityVideoCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[7], (RecyclerView) bindings[6], (TextView) bindings[2],
            (PageRefreshLayout) bindings[5], (TitleBar) bindings[4]);
        mboundView3 = (TextView) bindings[3];
        // Action 1 is the view in slot 1, action 2 the selection text and action 3 the delete
        // label; the handler receives only this number.
        onClickAction((View) bindings[1], 1);
        onClickAction(collectSel, 2);
        onClickAction(mboundView3, 3);
        invalidateAll();
    }

    private void onClickAction(View view, int action) {
        ViewBindingAdaptersKt.setOnClick(v -> {
            // Reads the field once, so the null check and the call use the same handler.
            CollectActivity.CollectClickHandler click = mClick;
            if (click != null) {
                click.onActionClick(action);
            }
        }, view);
    }

    @Override
    public void setClick(@Nullable CollectActivity.CollectClickHandler click) {
        mClick = click;
        // No rebind is requested here because the listeners read mClick at click time.
        notifyPropertyChanged(7);
    }

    @Override
    public void setCount(@Nullable Integer count) {
        mCount = count;
        notifyPropertyChanged(13);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // safeUnbox turns null into 0, so a count of 3 shows 删除(3) and a null count shows 删除(0).
        mboundView3.setText("删除(" + safeUnbox(mCount) + ")");
    }
}
