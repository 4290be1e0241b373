/*
 * Binds one cast-device row, marking its key label selected when the row's device has the same
 * friendly name as the device HttpServerService currently holds.
 */
package com.welvivio.video.ui.weight

import com.drake.brv.BindingAdapter
import com.welvivio.video.databinding.ItemCastBinding
import com.welvivio.video.ui.weight.upnp.entity.ClingDevice
import com.welvivio.video.ui.weight.upnp.service.HttpServerService

object CastItemBinder : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Both casts assume the row uses the item_cast layout with a ClingDevice model.
        val binding = holder.getBinding<ItemCastBinding>()
        val model = holder.getModel<ClingDevice>()
        // Rows match by friendly name; with no current device no row is selected.
        binding.tvKey.isSelected =
            model.device.details.friendlyName == HttpServerService.device?.device?.details?.friendlyName
    }
}
