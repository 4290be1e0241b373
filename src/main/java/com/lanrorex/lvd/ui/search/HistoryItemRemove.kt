/*
 * Click handler that deletes one search history entry, keyed by the row's Hot model id, and then
 * rebuilds the adapter's models through the activity's getHistory.
 */
package com.lanrorex.lvd.ui.search

import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.Hot
import db.DownDbManager

class HistoryItemRemove(
    private val adapter: BindingAdapter,
    private val activity: SearchActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {

        val rm = holder.getModel<Hot>()
        val id = rm.id
        DownDbManager.searchHistoryBox().remove(id)

        adapter.models = activity.getHistory(activity.hotBeans)
    }
}
