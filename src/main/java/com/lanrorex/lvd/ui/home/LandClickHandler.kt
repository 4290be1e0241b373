/*
 * Opens DetailsActivity when a Land item is tapped, passing the tapped model's vod_id as the vodId
 * extra.
 */
package com.lanrorex.lvd.ui.home

import android.content.Intent

import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.Land
import com.lanrorex.lvd.ui.player.DetailsActivity
import com.drake.serialize.intent.putExtras

class LandClickHandler(private val fragment: TypeFragment) :
    ((BindingAdapter.BindingViewHolder, Number) -> Unit) {
    override fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        position: Number,
    ) {
        //点击进入详情
        val land = holder.getModel<Land>()
        val params = arrayOf<Pair<String, Any?>>("vodId" to land.vod_id)
        val context = fragment.context
        // fragment.context is null once the fragment is detached; in that case a bare Intent with
        // no target or extras is built instead.
        val intent = if (context != null) {
            Intent(context, DetailsActivity::class.java).apply {
                if (params.isNotEmpty()) {
                    this.putExtras(*params)
                }
            }
        } else {
            Intent()
        }
        fragment.startActivity(intent)
    }
}
