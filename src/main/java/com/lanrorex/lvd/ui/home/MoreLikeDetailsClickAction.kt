/*
 * Opens DetailsActivity for the MoreLike item bound to a clicked row, passing its vod_id as the
 * "vodId" extra. The owning TypeFragment builds the Intent from its context and starts it.
 */
package com.lanrorex.lvd.ui.home

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.MoreLike
import com.lanrorex.lvd.ui.player.DetailsActivity
import com.drake.serialize.intent.putExtras

class MoreLikeDetailsClickAction(private val fragment: TypeFragment) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // getModel casts to MoreLike, so this action must be registered only for rows bound to
        // MoreLike models.
        val item = holder.getModel<MoreLike>()
        val params = arrayOf<Pair<String, Any?>>(
            "vodId" to item.vod_id
        )
        val context = fragment.context
        val intent: Intent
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
