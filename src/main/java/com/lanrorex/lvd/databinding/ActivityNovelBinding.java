/*
 * Holds five views of one screen: a TitleBar, a StateLayout, a RecyclerView and two TextView
 * controls, tvDel and tvEdit. Each is assigned once in the constructor, in parameter order.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;

public abstract class ActivityNovelBinding extends PlainBinding {
  @NonNull
  public final TitleBar novelBar;

  @NonNull
  public final StateLayout novelStatus;

  @NonNull
  public final RecyclerView recyclerNovel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  /**
   * The last two parameters are tvDel and then tvEdit. The subclass must pass the matching views
   * in that order.
   */
  protected ActivityNovelBinding(Object _bindingComponent, View _root,
      TitleBar novelBar,
      StateLayout novelStatus,
      RecyclerView recyclerNovel,
      TextView tvDel,
      TextView tvEdit) {
    super(_bindingComponent, _root);
    this.novelBar = novelBar;
    this.novelStatus = novelStatus;
    this.recyclerNovel = recyclerNovel;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
  }
}
