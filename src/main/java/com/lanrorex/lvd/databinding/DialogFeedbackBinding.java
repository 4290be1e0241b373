package com.lanrorex.lvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.txornqqido.nxp.R;

public abstract class DialogFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText editComment;

  @NonNull
  public final TextView tvSend;

  @Bindable
  public Integer mCount;

  @Bindable
  protected String mTitle;

  protected DialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editComment,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editComment = editComment;
    this.tvSend = tvSend;
  }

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

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, R.layout.dialog_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFeedbackBinding bind(@NonNull View view) {
    return (DialogFeedbackBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_feedback);
  }
}
