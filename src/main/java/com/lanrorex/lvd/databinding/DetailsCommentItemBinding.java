package com.lanrorex.lvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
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

  @NonNull
  public static DetailsCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DetailsCommentItemBinding>inflateInternal(inflater, R.layout.details_comment_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DetailsCommentItemBinding bind(@NonNull View view) {
    return (DetailsCommentItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.details_comment_item);
  }
}
