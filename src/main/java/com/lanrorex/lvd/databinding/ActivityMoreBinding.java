package com.lanrorex.lvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.txornqqido.nxp.R;

public abstract class ActivityMoreBinding extends PlainBinding {
  @NonNull
  public final TitleBar barMore;

  @NonNull
  public final RecyclerView recyclerMore;

  @NonNull
  public final PageRefreshLayout refreshMore;

  protected ActivityMoreBinding(Object _bindingComponent, View _root,
      TitleBar barMore,
      RecyclerView recyclerMore,
      PageRefreshLayout refreshMore) {
    super(_bindingComponent, _root);
    this.barMore = barMore;
    this.recyclerMore = recyclerMore;
    this.refreshMore = refreshMore;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMoreBinding bind(@NonNull View view) {
    return (ActivityMoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_more);
  }
}
