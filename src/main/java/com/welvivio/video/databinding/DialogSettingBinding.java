/*
 * Holds direct references to the views of a settings dialog, so callers reach each one as a field
 * instead of looking it up by id. The constructor takes every view, already found and cast by the
 * concrete subclass, and stores it once in a final field. The root view and binding component go
 * to PlainBinding. Every field is @NonNull, so each view must exist in the layout that is bound.
 */
package com.welvivio.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanrorex.lvd.databinding.PlainBinding;

public abstract class DialogSettingBinding extends PlainBinding {

  /**
   * The constructor takes the four LinearLayouts first, then the ImageView, then the TextViews,
   * then the two SeekBars, and the subclass's casts follow that same order.
   */
  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llTp;

  @NonNull
  public final LinearLayout llWindow;

  @NonNull
  public final ImageView smallCollect;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tv169;

  @NonNull
  public final TextView tv43;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvNoClose;

  @NonNull
  public final TextView tvPlayNow;

  @NonNull
  public final TextView tvPlayTwo;

  @NonNull
  public final TextView tvPlay30;

  @NonNull
  public final TextView tvPlay60;

  @NonNull
  public final TextView tvPlay90;

  @NonNull
  public final TextView tvPlayHard;

  @NonNull
  public final TextView tvPlaySoft;

  @NonNull
  public final TextView tvProxy;

  @NonNull
  public final TextView tvProxyOpen;

  @NonNull
  public final TextView tvProxyClose;

  @NonNull
  public final TextView tvSkipT;

  @NonNull
  public final TextView tvSkipW;

  @NonNull
  public final SeekBar seekT;

  @NonNull
  public final SeekBar seekW;

  /**
   * Every argument is positional. If two TextViews are swapped in the subclass's call, the code
   * still compiles but the wrong view ends up behind a field.
   */
  protected DialogSettingBinding(Object _bindingComponent, View _root, LinearLayout llCollect, LinearLayout llDown, LinearLayout llTp, LinearLayout llWindow, ImageView smallCollect, TextView tvDefault, TextView tv169, TextView tv43, TextView tvMatch, TextView tvOriginal, TextView tvCenter, TextView tvNoClose, TextView tvPlayNow, TextView tvPlayTwo, TextView tvPlay30, TextView tvPlay60, TextView tvPlay90, TextView tvPlayHard, TextView tvPlaySoft, TextView tvProxy, TextView tvProxyOpen, TextView tvProxyClose, TextView tvSkipT, TextView tvSkipW, SeekBar seekT, SeekBar seekW) {
    super(_bindingComponent, _root);
    this.llCollect = llCollect;
    this.llDown = llDown;
    this.llTp = llTp;
    this.llWindow = llWindow;
    this.smallCollect = smallCollect;
    this.tvDefault = tvDefault;
    this.tv169 = tv169;
    this.tv43 = tv43;
    this.tvMatch = tvMatch;
    this.tvOriginal = tvOriginal;
    this.tvCenter = tvCenter;
    this.tvNoClose = tvNoClose;
    this.tvPlayNow = tvPlayNow;
    this.tvPlayTwo = tvPlayTwo;
    this.tvPlay30 = tvPlay30;
    this.tvPlay60 = tvPlay60;
    this.tvPlay90 = tvPlay90;
    this.tvPlayHard = tvPlayHard;
    this.tvPlaySoft = tvPlaySoft;
    this.tvProxy = tvProxy;
    this.tvProxyOpen = tvProxyOpen;
    this.tvProxyClose = tvProxyClose;
    this.tvSkipT = tvSkipT;
    this.tvSkipW = tvSkipW;
    this.seekT = seekT;
    this.seekW = seekW;
  }
}
