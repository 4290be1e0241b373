/*
 * Abstract binding for a details source row. It exposes the recyclerSeries list, and its static
 * bind attaches to an existing view using the default component and the details_source_item
 * layout.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.txornqqido.nxp.R;

public abstract class DetailsSourceItemBinding extends PlainBinding {
  @NonNull
  public final RecyclerView recyclerSeries;

  protected DetailsSourceItemBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerSeries) {
    super(_bindingComponent, _root);
    this.recyclerSeries = recyclerSeries;
  }

  public static DetailsSourceItemBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view carries a binding for a different layout.
    return (DetailsSourceItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.details_source_item);
  }
}
