/*
 * Exposes two TextView controls, tvChapter and tvContent, assigned once in the constructor in that
 * order. Callers can update both without searching the tree.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivityReadNovelBinding extends PlainBinding {
  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvContent;

  protected ActivityReadNovelBinding(Object _bindingComponent, View _root, TextView tvChapter,
      TextView tvContent) {
    super(_bindingComponent, _root);
    this.tvChapter = tvChapter;
    this.tvContent = tvContent;
  }
}
