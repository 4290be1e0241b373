/*
 * Fetches one home page for the fragment's type_id and feeds it into the banner and the paged
 * list.
 */
package com.lanrorex.lvd.ui.home

import com.drake.brv.PageRefreshLayout
import com.lanrorex.lvd.databinding.FragmentComicBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadComicPage(
    fragment: ComicFragment,
    binding: FragmentComicBinding,
    layout: PageRefreshLayout
) {
    val url = "/api.php/v1.home/ng?type_id=${fragment.type.type_id}"
    // Running under its own SupervisorJob keeps the request from being a child of the caller's
    // job, but await still rethrows a request failure here.
    async(Dispatchers.IO + SupervisorJob()) {
        getComicPage(url)
    }.await().apply {
       //获取banner
        if (fragment.bannerList.isEmpty() && banners.isNotEmpty()) {
            fragment.bannerList.addAll(banners)
            binding.bannerHome.adapter.setDatas(fragment.bannerList)
        }

        // Each content is followed by its models, so contents A(a1, a2) and B(b1) give the list A,
        // a1, a2, B, b1.
        val list = mutableListOf<Any>()
        contents.forEach {
            list.add(it)
            it.models.forEach { model ->
                list.add(model)
            }
        }
        layout.addData(list)
    }
}
