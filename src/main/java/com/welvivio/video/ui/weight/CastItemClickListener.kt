/*
 * Handles a tap on a cast-device row by passing that row's device to the popup's callback and then
 * closing the popup.
 */
package com.welvivio.video.ui.weight

import com.drake.brv.BindingAdapter
import com.welvivio.video.ui.weight.upnp.entity.ClingDevice

class CastItemClickListener(
    private val adapter: BindingAdapter,
    private val popup: CastPopup,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, pos: Int) {
        // The position comes from the holder, not from the pos argument.
        val position = holder.modelPosition
        val model = adapter.getModel<ClingDevice>(position)
        popup.callback.invoke(model)
        popup.dismiss()
    }
}
