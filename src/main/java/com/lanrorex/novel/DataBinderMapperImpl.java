/*
 * Registers two layouts with ModuleMapper as parallel name and id arrays, and bindingOf builds the
 * concrete binding for one of them.
 */
package com.lanrorex.novel;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.lvd.databinding.ModuleMapper;
import com.lanrorex.novel.databinding.ItemCharReadChapterBindingImpl;
import com.lanrorex.novel.databinding.ItemNovelBindingImpl;
import com.txornqqido.nxp.R;

/** Maps the novel module's two binding layouts: the reader's contents and the shelf's books. */
public class DataBinderMapperImpl extends ModuleMapper {

  public DataBinderMapperImpl() {
    super(new String[] {"item_char_read_chapter", "item_novel"}, new int[] {R.layout.item_char_read_chapter, R.layout.item_novel});
  }

  @Override
  protected ViewDataBinding bindingOf(int i, DataBindingComponent component, View view) {
    // Index 0 gets the chapter-row binding and every other index gets the novel-row binding, so
    // this choice must stay in step with the order of the arrays passed to super.
    return i == 0 ? new ItemCharReadChapterBindingImpl(component, view) : new ItemNovelBindingImpl(component, view);
  }
}
