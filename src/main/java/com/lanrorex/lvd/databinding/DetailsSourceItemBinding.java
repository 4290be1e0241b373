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

public abstract class DetailsSourceItemBinding extends PlainBinding {
  @NonNull
  public final RecyclerView recyclerSeries;

  protected DetailsSourceItemBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerSeries) {
    super(_bindingComponent, _root);
    this.recyclerSeries = recyclerSeries;
  }

  @NonNull
  public static DetailsSourceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DetailsSourceItemBinding>inflateInternal(inflater, R.layout.details_source_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DetailsSourceItemBinding bind(@NonNull View view) {
    return (DetailsSourceItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.details_source_item);
  }
}
