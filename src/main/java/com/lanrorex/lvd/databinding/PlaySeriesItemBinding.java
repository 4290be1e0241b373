/*
 * Typed handle on a row holding an image, ivSeries, and a text, tvSeries; bind wraps a view
 * inflated from play_series_item using the default DataBindingComponent.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.txornqqido.nxp.R;

public abstract class PlaySeriesItemBinding extends PlainBinding {

  @NonNull
  public final ImageView ivSeries;

  @NonNull
  public final TextView tvSeries;

  protected PlaySeriesItemBinding(Object _bindingComponent, View _root, ImageView ivSeries, TextView tvSeries) {
    super(_bindingComponent, _root);
    this.ivSeries = ivSeries;
    this.tvSeries = tvSeries;
  }

  @NonNull
  public static PlaySeriesItemBinding bind(@NonNull View view) {
    // The cast fails if the view came from any other layout.
    return (PlaySeriesItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.play_series_item);
  }
}
