/*
 * Exposes seven views of an inflated layout as final fields: a title bar, five text views and an
 * image view. It also declares one bindable String, mTime. Subclasses store that string through
 * setTime, and getTime reads it back. The constructor assigns the views once, after passing the
 * component and root to PlainBinding.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.hjq.bar.TitleBar;

public abstract class FragmentShareBinding extends PlainBinding {

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvCopyCode;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvPutCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCount;

  /**
   * Starts null and is written only by the setTime implementation.
   */
  @Bindable
  protected String mTime;

  protected FragmentShareBinding(Object _bindingComponent, View _root, TitleBar titleBar,
      TextView tvShare, TextView tvCopyCode, ImageView ivCode, TextView tvPutCode, TextView tvCode,
      TextView tvCount) {
    super(_bindingComponent, _root);
    this.titleBar = titleBar;
    this.tvShare = tvShare;
    this.tvCopyCode = tvCopyCode;
    this.ivCode = ivCode;
    this.tvPutCode = tvPutCode;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
  }

  /**
   * Implementations must store the value in mTime, because getTime reads that field.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }
}
