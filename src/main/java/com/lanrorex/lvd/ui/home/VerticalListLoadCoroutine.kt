/*
 * Refreshes one VerticalList row. It fetches HomeChangeData from HomeChangeApi using 1 and the
 * row's type_id. It then rebuilds the row's verticals from randlist and gives the result to the
 * row's nested adapter.
 */
package com.lanrorex.lvd.ui.home

import api.HomeChangeApi
import com.drake.brv.utils.bindingAdapter
import com.drake.net.Get
import com.lanrorex.lvd.bean.HomeChangeData
import com.lanrorex.lvd.bean.Vertical
import com.lanrorex.lvd.bean.VerticalList
import com.lanrorex.lvd.databinding.BinderVerticalItemBinding
import kotlinx.coroutines.CoroutineScope

class VerticalListLoadCoroutine(
    private val list: VerticalList,
    private val binding: BinderVerticalItemBinding,
) {
    /**
     * If await throws, execution never reaches the clear below, so the row keeps its old items.
     */
    suspend fun load(scope: CoroutineScope) {
        val path = HomeChangeApi(1, list.type_id)
        // GET 请求并转换为 HomeChangeData
        val homeChangeData: HomeChangeData = scope.Get<HomeChangeData>(path).await()

        // Clearing first replaces the items instead of appending to them. An empty randlist leaves
        // the row with no items.
        list.verticals.clear()
        homeChangeData.randlist.forEach {
            val li = Vertical(it.type_id, it.vod_id, it.vod_name, it.vod_pic, it.vod_remarks)
            list.verticals.add(li)
        }

        val verticals = list.verticals
        // Setting models swaps the adapter's data for the rebuilt list.
        binding.recHomeItem.bindingAdapter.models = verticals

    }

}
