/*
 * Opens DetailsActivity when a search result is tapped, passing the result's vod_id under the
 * extra key "vodId".
 */
package com.lanrorex.lvd.ui.search

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.drake.serialize.intent.putExtras
import com.lanrorex.lvd.bean.SearchBean
import com.lanrorex.lvd.ui.player.DetailsActivity

class SearchItemClickHandler(private val fragment: SearchFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val item = holder.getModel<SearchBean.SearchData>()
        val context = fragment.context
        // If the fragment has no context, an empty Intent with no target or extras is built, and
        // startActivity is still called with it.
        val intent = if (context != null) {
            Intent(context, DetailsActivity::class.java).putExtras("vodId" to item.vod_id)
        } else {
            Intent()
        }
        fragment.startActivity(intent)
    }

}
