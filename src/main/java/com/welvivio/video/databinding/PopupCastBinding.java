/*
 * Holds a cast popup's close icon and its device RecyclerView. bind attaches an already inflated
 * popup_cast view through the default binding component and casts the result to this type.
 */
package com.welvivio.video.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.lvd.databinding.PlainBinding;
import com.welvivio.video.R;

public abstract class PopupCastBinding extends PlainBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerCast;

  protected PopupCastBinding(Object _bindingComponent, View _root, ImageView ivClose, RecyclerView recyclerCast) {
    super(_bindingComponent, _root);
    this.ivClose = ivClose;
    this.recyclerCast = recyclerCast;
  }

  @NonNull
  public static PopupCastBinding bind(@NonNull View view) {
    return (PopupCastBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_cast);
  }
}
