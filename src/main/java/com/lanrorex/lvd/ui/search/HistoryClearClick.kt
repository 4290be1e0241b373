/*
 * Click handler that removes every stored search history entry by id, then resets the adapter's
 * models from the activity's getHistory over its saved hot list.
 */
package com.lanrorex.lvd.ui.search

import com.drake.brv.BindingAdapter
import db.DownDbManager

class HistoryClearClick(
    private val adapter: BindingAdapter,
    private val activity: SearchActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val list = DownDbManager.getSearchHistory()

        for (bean in list) {
            DownDbManager.searchHistoryBox().remove(bean.id)
        }

        adapter.models = activity.getHistory(activity.hotBeans)
    }
}
