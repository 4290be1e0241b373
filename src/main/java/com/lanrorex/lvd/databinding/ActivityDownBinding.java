/*
 * Binding for the download page: the bottom bar with its select and delete buttons, the paged
 * refresh list, the title bar and a bindable size text. setSize, defined by the subclass, stores
 * the value and refreshes the shown text. getSize only reads mSize, which is null until a size is
 * set.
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

public abstract class ActivityDownBinding extends PlainBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView collectDel;

  @NonNull
  public final TextView collectSel;

  @NonNull
  public final PageRefreshLayout pageDown;

  @NonNull
  public final RecyclerView rvDown;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Public, but assigning it directly does not update the text until the next rebind; setSize both
   * stores it and triggers the update.
   */
  @Bindable
  public String mSize;

  protected ActivityDownBinding(Object _bindingComponent, View _root,
      LinearLayout bottomBar,
      TextView collectDel,
      TextView collectSel,
      PageRefreshLayout pageDown,
      RecyclerView rvDown,
      TitleBar titleBar) {
    super(_bindingComponent, _root);
    this.bottomBar = bottomBar;
    this.collectDel = collectDel;
    this.collectSel = collectSel;
    this.pageDown = pageDown;
    this.rvDown = rvDown;
    this.titleBar = titleBar;
  }

  public abstract void setSize(@Nullable String size);

  @Nullable
  public String getSize() {
    return mSize;
  }
}
