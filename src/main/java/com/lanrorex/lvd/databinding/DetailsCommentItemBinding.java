/*
 * Abstract binding for a details comment row. It exposes the nested RecyclerView rvNested, and its
 * static bind attaches to an existing view using the default component and the
 * details_comment_item layout.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.txornqqido.nxp.R;

public abstract class DetailsCommentItemBinding extends PlainBinding {
  @NonNull
  public final RecyclerView rvNested;

  protected DetailsCommentItemBinding(Object _bindingComponent, View _root,
      RecyclerView rvNested) {
    super(_bindingComponent, _root);
    this.rvNested = rvNested;
  }

  public static DetailsCommentItemBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view's binding belongs to another layout.
    return (DetailsCommentItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.details_comment_item);
  }
}
