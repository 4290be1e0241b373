/*
 * Row click callback that ignores the holder and position and always calls the activity's showAd
 * with argument 2.
 */
package com.lanrorex.lvd.ui.player

import com.drake.brv.BindingAdapter

class AdClick(private val activity: DetailsActivity) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        activity.showAd(2)
    }
}
