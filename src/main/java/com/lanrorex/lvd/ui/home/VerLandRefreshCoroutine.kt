/*
 * Reloads the vertical items of one VerLand section. It fetches HomeChangeData from the URL that
 * HomeChangeApi builds from the section's type_id, replaces land.vertical_lands with one
 * VerticalLand per randlist entry, then hands that list to the section's nested RecyclerView
 * adapter.
 */
package com.lanrorex.lvd.ui.home

import com.drake.brv.utils.bindingAdapter
import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.lanrorex.lvd.bean.HomeChangeData
import com.lanrorex.lvd.bean.VerLand
import com.lanrorex.lvd.bean.VerticalLand
import com.lanrorex.lvd.databinding.BinderVerLandItemBinding
import kotlinx.coroutines.CoroutineScope
import api.HomeChangeApi

class VerLandRefreshCoroutine(
    private val land: VerLand,
    private val binding: BinderVerLandItemBinding
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        val url = HomeChangeApi(0, land.type_id)
        val deferred =
            scope.Get<HomeChangeData>(url, null, HomeGetInitBlock)
        val data = deferred.await()
        // Clearing first keeps old items from piling up; because the list is changed in place,
        // land keeps the refreshed items for later rebinds.
        land.vertical_lands.clear()
        data.randlist.forEach {
            land.vertical_lands.add(
                VerticalLand(
                    it.type_id,
                    it.vod_id,
                    it.vod_name,
                    it.vod_pic,
                    it.vod_remarks
                )
            )
        }
        binding.recHomeItem.bindingAdapter.models = land.vertical_lands
    }

    /**
     * Passed as the request's configuration block; it adds nothing to the request.
     */
    object HomeGetInitBlock : Function1<UrlRequest, Unit> {
        override fun invoke(request: UrlRequest) {
        }
    }
}
