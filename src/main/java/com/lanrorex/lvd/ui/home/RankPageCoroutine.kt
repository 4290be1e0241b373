/*
 * Loads one page of a rank list into a PageRefreshLayout. The request combines the layout's
 * current page index with the fragment's type_id, awaits the RankData response and appends its
 * videos to the layout.
 */
package com.lanrorex.lvd.ui.home

import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.lanrorex.lvd.bean.RankData
import kotlinx.coroutines.CoroutineScope

class RankPageCoroutine(private val fragment: RankChildFragment, private val layout: PageRefreshLayout) : suspend (CoroutineScope) -> Unit {
    class HasVideosPredicate(private val data: RankData) : Function1<BindingAdapter, Boolean> {
        override fun invoke(adapter: BindingAdapter): Boolean = data.videos.isNotEmpty()
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // For page index 2 and type_id 1 the path becomes
        // /api.php/v1.rank/RankData?page=2&type_id=1.
        val url = "/api.php/v1.rank/RankData?page=${layout.index}&type_id=${fragment.type.type_id}"
        val deferred = scope.Get<RankData>(url, null, RankGetInitBlock)
        val data = deferred.await()

        // More pages are expected only while the last page returned videos
        layout.addData(data.videos, hasMore = HasVideosPredicate(data))
    }

    /**
     * Passed as the request's configuration block; it adds nothing to the request.
     */
    object RankGetInitBlock : Function1<UrlRequest, Unit> {
        override fun invoke(request: UrlRequest) {
        }
    }
}
