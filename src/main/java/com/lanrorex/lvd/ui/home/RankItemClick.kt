/*
 * Opens DetailsActivity for the clicked rank item, passing the bound Video's vod_id under the
 * vodId extra. The holder's model is read as a Video, and the intent is started from the fragment.
 */
package com.lanrorex.lvd.ui.home

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.Video
import com.lanrorex.lvd.ui.player.DetailsActivity
import com.drake.serialize.intent.putExtras

class RankItemClick(private val fragment: RankChildFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        p1.getModel<Video>().apply {
            // The array always holds this one pair, so the extra is set whenever the fragment has
            // a context.
            val pairs = arrayOf<Pair<String, Any?>>("vodId" to this.vod_id)
            val context = fragment.context
            // Without a context an empty intent is started
            val intent = if (context != null) {
                Intent(context, DetailsActivity::class.java).also {
                    if (pairs.isNotEmpty()) {
                        it.putExtras(*pairs)
                    }
                }
            } else {
                Intent()
            }
            fragment.startActivity(intent)
        }
    }
}
