/*
 * Exposes the title TextView of the search_content_item layout and binds an already inflated view
 * to it. bind passes the default DataBindingComponent and that layout id to the base bind, then
 * casts the result to this type.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.txornqqido.nxp.R;

public abstract class SearchContentItemBinding extends PlainBinding {

  @NonNull
  public final TextView title;

  protected SearchContentItemBinding(Object _bindingComponent, View _root, TextView title) {
    super(_bindingComponent, _root);
    this.title = title;
  }

  @NonNull
  public static SearchContentItemBinding bind(@NonNull View view) {
    return (SearchContentItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_content_item);
  }
}
