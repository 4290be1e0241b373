/*
 * Resolves layout ids and root tags to bindings for a subclass's table of layouts. getDataBinder
 * finds the entry by id, checks the root's tag, and then asks bindingOf to build the binding.
 * getLayoutId runs the same match the other way, from tag to id.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper of a module's binding layouts, from a table: entry i of names is the layout of entry i
 * of layouts, its root view must carry the tag "layout/" + name + "_0", and bindingOf(i, ...)
 * makes its binding.
 */
public abstract class ModuleMapper extends DataBinderMapper {

  private final String[] names;

  private final int[] layouts;

  /**
   * The two arrays must have equal length. Each lookup loop indexes the other array with its own
   * bound, so a shorter array throws ArrayIndexOutOfBoundsException.
   */
  protected ModuleMapper(String[] names, int[] layouts) {
    this.names = names;
    this.layouts = layouts;
  }

  /**
   * Receives the table index, not the layout id, so subclasses choose the binding by position in
   * the arrays.
   */
  protected abstract ViewDataBinding bindingOf(int i, DataBindingComponent component, View view);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This is a linear scan; when ids repeat, the first matching entry wins.
    for (int i = 0; i < layouts.length; i++) {
      if (layouts[i] != layoutId) {
        continue;
      }
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, names[i] "fragment_rank" requires the tag "layout/fragment_rank_0". A
      // matching id with any other tag throws rather than falling through to null.
      if (!("layout/" + names[i] + "_0").equals(tag)) {
        throw new IllegalArgumentException("The tag for " + names[i] + " is invalid. Received: " + tag);
      }
      return bindingOf(i, component, view);
    }
    // Null tells the caller this mapper does not know the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < names.length; i++) {
      if (("layout/" + names[i] + "_0").equals(tag)) {
        return layouts[i];
      }
    }
    // Zero means no entry matched the tag, including a null tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 has a name; every other id gives null.
    return localId == 0 ? "_all" : null;
  }
}
