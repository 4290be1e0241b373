/*
 * Binding for the chapter popup layout. It holds the chapter RecyclerView, a sort text and one
 * bindable category string. Subclasses store the category through the abstract setter, and the
 * getter reads it back. The static bind attaches it to an inflated view using the chapter_popup
 * layout id.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.txornqqido.nxp.R;

public abstract class ChapterPopupBinding extends PlainBinding {
  @NonNull
  public final RecyclerView recyclerChapter;

  @NonNull
  public final TextView tvSort;

  @Bindable
  public String mCategory;

  protected ChapterPopupBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerChapter,
      TextView tvSort) {
    super(_bindingComponent, _root);
    this.recyclerChapter = recyclerChapter;
    this.tvSort = tvSort;
  }

  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  public static ChapterPopupBinding bind(@NonNull View view) {
    return (ChapterPopupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chapter_popup);
  }
}
