package com.lanrorex.lvd.ui.home

import api.HomeChangeApi
import com.drake.brv.utils.bindingAdapter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.lanrorex.lvd.bean.HomeChangeData
import com.lanrorex.lvd.bean.Vertical
import com.lanrorex.lvd.bean.VerticalList
import com.lanrorex.lvd.databinding.BinderVerticalItemBinding
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Reloads one VerticalList from HomeChangeApi and rebinds its RecyclerView to the new items.
 */
class VerticalListLoadCoroutine(
    private val list: VerticalList,
    private val binding: BinderVerticalItemBinding,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun load(scope: CoroutineScope) {


        val path = HomeChangeApi(1, list.type_id)
        val block: x3.e_2.() -> Unit = {}
        // GET 请求并转换为 HomeChangeData
        val homeChangeData: HomeChangeData = w3.a_2(scope.async(Dispatchers.IO + b5.a_2.a()) {
            val request = com.bykv.vk.openvk.component.video.dq.d.a_2.b(this)
            request.h(path)
            request.c = 1
            y8.l_2.a(this.coroutineContext, ud.y_2.a_2.a, request, null)
            block.invoke(request)
            o3.b_2.h?.a(request)
            val okHttpRequest = com.bykv.vk.openvk.component.video.dq.ox.a_2.c(
                HomeChangeData::class.java, request.d, request
            )
            val response = request.e.newCall(okHttpRequest).execute()
            // Cancellation and NetException pass through unchanged. Any other conversion failure
            // becomes a ConvertException that carries the response.
            try {
                f.b_2.a(response.request).a(typeOf<HomeChangeData>().javaType, response) as HomeChangeData
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }).h()

        // The list is cleared first so a reload replaces the old items instead of appending to
        // them. An empty randlist leaves the list empty.
        list.verticals.clear()
        homeChangeData.randlist.forEach {
            val li = Vertical(it.type_id, it.vod_id, it.vod_name, it.vod_pic, it.vod_remarks)
            list.verticals.add(li)
        }

        val verticals = list.verticals
        // The adapter receives the same list instance that list.verticals holds.
        binding.recHomeItem.bindingAdapter.models = verticals

    }

}
