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
import com.txornqqido.nxp.R;

public abstract class FragmentFeedbackBinding extends PlainBinding {
  @NonNull
  public final RecyclerView opinionRecycler;

  @NonNull
  public final PageRefreshLayout opinionRefresh;

  protected FragmentFeedbackBinding(Object _bindingComponent, View _root,
      RecyclerView opinionRecycler,
      PageRefreshLayout opinionRefresh) {
    super(_bindingComponent, _root);
    this.opinionRecycler = opinionRecycler;
    this.opinionRefresh = opinionRefresh;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return (FragmentFeedbackBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_feedback);
  }
}
