/*
 * Binding for the comic details layout with one final field, recyclerChapter, the chapter list,
 * set once from the view the subclass passes in.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityComicDetailsBinding extends PlainBinding {
  @NonNull
  public final RecyclerView recyclerChapter;

  protected ActivityComicDetailsBinding(Object _bindingComponent, View _root, RecyclerView recyclerChapter) {
    super(_bindingComponent, _root);
    this.recyclerChapter = recyclerChapter;
  }
}
