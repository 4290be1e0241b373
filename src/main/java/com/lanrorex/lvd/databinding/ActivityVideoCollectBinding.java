/*
 * Declares the collect screen's binding: five child views fixed at construction, plus two bindable
 * values, a click handler and a count. Subclasses store these values through the abstract setters,
 * and the getters return whatever was last stored. Both values stay null until a setter runs.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.lanrorex.lvd.ui.mine.collect.CollectActivity;

public abstract class ActivityVideoCollectBinding extends PlainBinding {
  @NonNull
  public final LinearLayout collectBom;

  @NonNull
  public final RecyclerView collectRecycler;

  @NonNull
  public final TextView collectSel;

  @NonNull
  public final PageRefreshLayout refreshCollect;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass's listeners read this field on every click, so a handler set after construction
   * still takes effect; while it is null, clicks do nothing.
   */
  @Bindable
  public CollectActivity.CollectClickHandler mClick;

  @Bindable
  public Integer mCount;

  protected ActivityVideoCollectBinding(Object _bindingComponent, View _root,
      LinearLayout collectBom,
      RecyclerView collectRecycler,
      TextView collectSel,
      PageRefreshLayout refreshCollect,
      TitleBar titleBar) {
    super(_bindingComponent, _root);
    this.collectBom = collectBom;
    this.collectRecycler = collectRecycler;
    this.collectSel = collectSel;
    this.refreshCollect = refreshCollect;
    this.titleBar = titleBar;
  }

  public abstract void setClick(@Nullable CollectActivity.CollectClickHandler click);

  /**
   * The subclass writes a null count into the delete label as 0.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public CollectActivity.CollectClickHandler getClick() {
    return mClick;
  }

  @Nullable
  public Integer getCount() {
    return mCount;
  }
}
