package com.lanrorex.lvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.txornqqido.nxp.R;

public abstract class ChapterPopupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerChapter;

  @NonNull
  public final TextView tvSort;

  @Bindable
  public String mCategory;

  protected ChapterPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerChapter,
      TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerChapter = recyclerChapter;
    this.tvSort = tvSort;
  }

  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  @NonNull
  public static ChapterPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ChapterPopupBinding>inflateInternal(inflater, R.layout.chapter_popup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChapterPopupBinding bind(@NonNull View view) {
    return (ChapterPopupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chapter_popup);
  }
}
