/*
 * Abstract binding for the feedback fragment. It holds the opinion RecyclerView and its
 * PageRefreshLayout, both final once the constructor has set them.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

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
}
