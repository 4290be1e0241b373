/*
 * Handles a click on a VerLand row by opening DetailsActivity for the row's head_land video,
 * passing its vod_id as the "vodId" extra. The TypeFragment that owns the list supplies the
 * context and starts the activity.
 */
package com.lanrorex.lvd.ui.home

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.VerLand
import com.lanrorex.lvd.ui.player.DetailsActivity
import com.drake.serialize.intent.putExtras

class HeadLandDetailsClickAction(private val fragment: TypeFragment) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val item = holder.getModel<VerLand>().head_land
        // head_land is nullable; a row without one ignores the click.
        item?.let {
            val params = arrayOf<Pair<String, Any?>>(
                "vodId" to it.vod_id
            )
            val context = fragment.context
            val intent: Intent
            // DetailsActivity is targeted only while the fragment is attached to a context.
            if (context != null) {
                intent = Intent(context, DetailsActivity::class.java)
                if (params.isNotEmpty()) {
                    intent.putExtras(*params)
                }
            } else {
                intent = Intent()
            }
            fragment.startActivity(intent)
        }
    }
}
