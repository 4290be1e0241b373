/*
 * Builds a DialogSettingBinding from an inflated root by finding each named view once. The static
 * table maps every layout id to a slot number. The public constructor hands that table to
 * mapBindings, which walks the view tree and returns an array with each view at its slot. The
 * private constructor then casts slots 1 to 26 into the superclass's fields in order.
 */
package com.welvivio.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welvivio.video.R;

public class DialogSettingBindingImpl extends DialogSettingBinding {

    /**
     * This table is shared by every instance and filled once when the class loads. Each slot
     * number must match the position of its cast in the private constructor; for example,
     * R.id.seek_t at 25 becomes the first SeekBar argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_collect, 1);
        sViewsWithIds.put(R.id.ll_down, 2);
        sViewsWithIds.put(R.id.ll_tp, 3);
        sViewsWithIds.put(R.id.ll_window, 4);
        sViewsWithIds.put(R.id.small_collect, 5);
        sViewsWithIds.put(R.id.tv_default, 6);
        sViewsWithIds.put(R.id.tv_169, 7);
        sViewsWithIds.put(R.id.tv_43, 8);
        sViewsWithIds.put(R.id.tv_match, 9);
        sViewsWithIds.put(R.id.tv_original, 10);
        sViewsWithIds.put(R.id.tv_center, 11);
        sViewsWithIds.put(R.id.tv_no_close, 12);
        sViewsWithIds.put(R.id.tv_play_now, 13);
        sViewsWithIds.put(R.id.tv_play_two, 14);
        sViewsWithIds.put(R.id.tv_play_30, 15);
        sViewsWithIds.put(R.id.tv_play_60, 16);
        sViewsWithIds.put(R.id.tv_play_90, 17);
        sViewsWithIds.put(R.id.tv_play_hard, 18);
        sViewsWithIds.put(R.id.tv_play_soft, 19);
        sViewsWithIds.put(R.id.tv_proxy, 20);
        sViewsWithIds.put(R.id.tv_proxy_open, 21);
        sViewsWithIds.put(R.id.tv_proxy_close, 22);
        sViewsWithIds.put(R.id.tv_skip_t, 23);
        sViewsWithIds.put(R.id.tv_skip_w, 24);
        sViewsWithIds.put(R.id.seek_t, 25);
        sViewsWithIds.put(R.id.seek_w, 26);
    }

    public DialogSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, covering slots 0 to 26, so the highest slot (26) fits; slot 0 is
        // never read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private DialogSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (SeekBar) bindings[25], (SeekBar) bindings[26]);
    }
}
