/*
 * Fetches hot search data, builds the list of Hot rows, stores it on the activity and adds it to
 * the refresh layout after passing it through the activity's getHistory.
 */
package com.lanrorex.lvd.ui.search

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.lanrorex.lvd.bean.Hot
import com.lanrorex.lvd.bean.SearchHotBean
import kotlinx.coroutines.CoroutineScope

class HotSearchLoader(
    private val activity: SearchActivity,
    private val layout: PageRefreshLayout
) {
    suspend fun load(scope: CoroutineScope) {

        val bean = scope.Get<SearchHotBean>("/api.php/v1.search/hot").await()

        val list: MutableList<Hot> = ArrayList()
        // Rows go in this order: one ad row (type 2), one title row (type 0), then one type-1 row
        // for each recommended name.
        list.add(Hot(2))
        list.add(Hot(0, bean.commend_name))

        for (data in bean.commend_data) {
            list.add(Hot(1, data.vod_name))
        }


        activity.hotBeans = list
        layout.addData(activity.getHistory(list))

    }
}
