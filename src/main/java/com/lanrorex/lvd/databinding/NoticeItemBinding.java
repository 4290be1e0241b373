/*
 * Typed handle on a layout with three TextViews, tvTitle, tvContent and tvTime, which callers fill
 * directly; it binds no model of its own.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.txornqqido.nxp.R;

public abstract class NoticeItemBinding extends PlainBinding {

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  protected NoticeItemBinding(Object _bindingComponent, View _root, TextView tvTitle, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static NoticeItemBinding bind(@NonNull View view) {
    // Works only on a view inflated from notice_item, because the binding class is picked by that
    // layout id and cast to this type.
    return (NoticeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notice_item);
  }
}
