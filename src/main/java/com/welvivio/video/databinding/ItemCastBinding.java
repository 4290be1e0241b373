/*
 * Exposes the single TextView of a cast-device list item. bind attaches an existing item_cast view
 * through the default binding component and casts the result to this type.
 */
package com.welvivio.video.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lanrorex.lvd.databinding.PlainBinding;
import com.welvivio.video.R;

public abstract class ItemCastBinding extends PlainBinding {

  @NonNull
  public final TextView tvKey;

  protected ItemCastBinding(Object _bindingComponent, View _root, TextView tvKey) {
    super(_bindingComponent, _root);
    this.tvKey = tvKey;
  }

  @NonNull
  public static ItemCastBinding bind(@NonNull View view) {
    return (ItemCastBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cast);
  }
}
