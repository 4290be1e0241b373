/*
 * Abstract binding for the feedback dialog. It holds the comment EditText, the send TextView, and
 * two bindable values, a count and a title. The subclass supplies the setters, while the getters
 * simply return the stored fields.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DialogFeedbackBinding extends PlainBinding {
  @NonNull
  public final EditText editComment;

  @NonNull
  public final TextView tvSend;

  /**
   * mCount is public, so code may assign it directly, but only setCount schedules a rebind; a
   * direct assignment shows up only after some other change triggers one.
   */
  @Bindable
  public Integer mCount;

  /** Protected, so that FeedbackDialog's own mTitle is not hidden by this field inside mBinding.apply. */
  @Bindable
  protected String mTitle;

  protected DialogFeedbackBinding(Object _bindingComponent, View _root,
      EditText editComment,
      TextView tvSend) {
    super(_bindingComponent, _root);
    this.editComment = editComment;
    this.tvSend = tvSend;
  }

  /**
   * Implementations store the value, notify listeners and rebind; null is allowed and later shows
   * as 0.
   */
  public abstract void setCount(@Nullable Integer count);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
