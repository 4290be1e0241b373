/*
 * Binds ad rows in the search list: for a row of type 2 it hands the ad frame to the activity's
 * loadBanner.
 */
package com.lanrorex.lvd.ui.search

import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.Hot
import com.lanrorex.lvd.databinding.AdItemBinding

class AdBindHandler(private val activity: SearchActivity) :
    (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<Hot>()
        if (item.itemType == 2) {
            val binding = holder.getBinding<AdItemBinding>()
            // Skipping a frame that already has children keeps a rebound holder from loading a
            // second banner.
            if (binding.frAd.childCount == 0) {
                activity.loadBanner(binding.frAd)
            }

        }
    }
}
