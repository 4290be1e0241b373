/*
 * Loads one page of a paged list. The request is built from the activity's type id and hotvod
 * value and the refresh layout's current page index. After the response is awaited, a non-empty
 * type name replaces the title bar text, and the items are appended to the layout together with a
 * filter that decides whether another page can be requested.
 */
package com.lanrorex.lvd.ui.classify

import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.lanrorex.lvd.bean.HomeMoreData
import com.lanrorex.lvd.databinding.ActivityMoreBinding
import kotlinx.coroutines.CoroutineScope

class LoadMoreData(private val activity: MoreActivity, private val layout : PageRefreshLayout, private val binding: ActivityMoreBinding) {
    suspend fun load(scope: CoroutineScope) {
        val typeId = activity.typeId
        val hotVod = activity.hotvod
        val page = layout.index
        val url = "/api.php/v1.home/morevod?type_id=$typeId&page=$page&hotvod=$hotVod"
        val data = scope.Get<HomeMoreData>(url) {}.await()
        // An empty type_name leaves the current title in place.
        if (data.type_name.isNotEmpty()) {
            binding.barMore.titleView.text = data.type_name
        }
        layout.addData(data.morevodList, hasMore = HasMoreFilter(data))
    }


    // Paging continues while the loaded page still returned items
    class HasMoreFilter(private val data: HomeMoreData): (BindingAdapter) -> Boolean {
        /**
         * The adapter argument is ignored. The answer depends only on the page captured when the
         * filter was built, so each load creates a new filter.
         */
        override fun invoke(p1: BindingAdapter): Boolean {
            return data.morevodList.isNotEmpty()
        }
    }
}
