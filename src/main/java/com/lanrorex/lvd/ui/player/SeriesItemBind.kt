/*
 * Binds one episode button and marks it as playing when its model position equals
 * sourceBean.seriesPos. A playing button shows the indicator image, runs its background animation
 * and selects the label.
 */
package com.lanrorex.lvd.ui.player

import android.graphics.drawable.AnimationDrawable
import android.view.View
import com.drake.brv.BindingAdapter
import com.welvivio.video.bean.PlayBean
import com.lanrorex.lvd.databinding.PlaySeriesItemBinding

class SeriesItemBind(private val sourceBean: PlayBean.SourceBean) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<PlaySeriesItemBinding>()
        // The cast requires ivSeries to have an AnimationDrawable background; any other drawable
        // throws here.
        val animationDrawable: AnimationDrawable = binding.ivSeries.background as AnimationDrawable
        if (sourceBean.seriesPos == holder.modelPosition) {
            binding.ivSeries.visibility = View.VISIBLE
            binding.tvSeries.isSelected = true
            animationDrawable.start()
        } else {
            // Hiding and stopping here keeps recycled holders from showing a running indicator on
            // the wrong episode.
            binding.ivSeries.visibility = View.GONE
            binding.tvSeries.isSelected = false
            animationDrawable.stop()
        }
    }
}
