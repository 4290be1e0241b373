/*
 * Declares the watch-record screen's binding: five child views fixed at construction, plus two
 * bindable values, a click-action handler and a count. Subclasses store these values through the
 * abstract setters, and the getters return whatever was last stored. Both values stay null until a
 * setter runs.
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
import com.lanrorex.lvd.ui.mine.record.VideoRecordActivity;

public abstract class ActivityVideoRecordBinding extends PlainBinding {
  @NonNull
  public final LinearLayout recordBom;

  @NonNull
  public final RecyclerView recordRecycler;

  @NonNull
  public final TextView recordSel;

  @NonNull
  public final PageRefreshLayout refreshRecord;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass's listeners read this field on every click, so a handler set after construction
   * still takes effect; while it is null, clicks are ignored.
   */
  @Bindable
  public VideoRecordActivity.ClickActionHandler mClick;

  @Bindable
  public Integer mCount;

  protected ActivityVideoRecordBinding(Object _bindingComponent, View _root,
      LinearLayout recordBom,
      RecyclerView recordRecycler,
      TextView recordSel,
      PageRefreshLayout refreshRecord,
      TitleBar titleBar) {
    super(_bindingComponent, _root);
    this.recordBom = recordBom;
    this.recordRecycler = recordRecycler;
    this.recordSel = recordSel;
    this.refreshRecord = refreshRecord;
    this.titleBar = titleBar;
  }

  public abstract void setClick(@Nullable VideoRecordActivity.ClickActionHandler click);

  /**
   * The subclass writes a null count into the delete label as 0.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public VideoRecordActivity.ClickActionHandler getClick() {
    return mClick;
  }

  @Nullable
  public Integer getCount() {
    return mCount;
  }
}
