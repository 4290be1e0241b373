/*
 * Holds the cast panel's seek bar and six text views as final fields, and inflates
 * layout_cast_view into a binding. The subclass finds the views and passes them in constructor
 * order.
 */
package com.welvivio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lanrorex.lvd.databinding.PlainBinding;
import com.welvivio.video.R;

public abstract class LayoutCastViewBinding extends PlainBinding {

  @NonNull
  public final SeekBar seekCast;

  @NonNull
  public final TextView tvCastExit;

  @NonNull
  public final TextView tvCastName;

  @NonNull
  public final TextView tvCastNext;

  @NonNull
  public final TextView tvCastPlay;

  @NonNull
  public final TextView tvCastRefresh;

  @NonNull
  public final TextView tvCastTime;

  protected LayoutCastViewBinding(Object _bindingComponent, View _root, SeekBar seekCast, TextView tvCastExit,
      TextView tvCastName, TextView tvCastNext, TextView tvCastPlay, TextView tvCastRefresh, TextView tvCastTime) {
    super(_bindingComponent, _root);
    this.seekCast = seekCast;
    this.tvCastExit = tvCastExit;
    this.tvCastName = tvCastName;
    this.tvCastNext = tvCastNext;
    this.tvCastPlay = tvCastPlay;
    this.tvCastRefresh = tvCastRefresh;
    this.tvCastTime = tvCastTime;
  }

  @NonNull
  public static LayoutCastViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_cast_view, root, attachToRoot);
  }
}
