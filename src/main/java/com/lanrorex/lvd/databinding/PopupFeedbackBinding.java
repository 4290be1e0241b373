/*
 * Typed handle on a layout with an ImageView ivClose, a RadioGroup rgFeedback, an EditText
 * editFeedback and a TextView tvPut, all exposed for callers to read and wire.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.txornqqido.nxp.R;

public abstract class PopupFeedbackBinding extends PlainBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioGroup rgFeedback;

  @NonNull
  public final EditText editFeedback;

  @NonNull
  public final TextView tvPut;

  protected PopupFeedbackBinding(Object _bindingComponent, View _root, ImageView ivClose, RadioGroup rgFeedback, EditText editFeedback, TextView tvPut) {
    super(_bindingComponent, _root);
    this.ivClose = ivClose;
    this.rgFeedback = rgFeedback;
    this.editFeedback = editFeedback;
    this.tvPut = tvPut;
  }

  @NonNull
  public static PopupFeedbackBinding bind(@NonNull View view) {
    // Only a view inflated from popup_feedback can be cast to this type.
    return (PopupFeedbackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_feedback);
  }
}
