/*
 * Loads one novel home page for the fragment's type_id, fills the banner once and appends the
 * flattened page to the list, as the comic loader does. When ads are enabled it also adds an ad
 * banner.
 */
package com.lanrorex.lvd.ui.home

import app.ads.AdConfig
import app.ads.ExpressAdLoader
import com.drake.brv.PageRefreshLayout
import com.lanrorex.lvd.bean.NGBean
import com.lanrorex.lvd.databinding.FragmentNovelBinding
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadNovelPage(
    fragment: NovelFragment,
    binding: FragmentNovelBinding,
    layout: PageRefreshLayout
) {
    val url = "/api.php/v1.home/ng?type_id=${fragment.type.type_id}"
    async(Dispatchers.IO + SupervisorJob()) {
        getNovelPage(url)
    }.await().apply {
        //获取banner
        if (fragment.bannerList.isEmpty() && banners.isNotEmpty()) {
            fragment.bannerList.addAll(banners)
            if (AdConfig.adsEnabled) {
                // The ad entry goes after the server banners and reaches the activity only through
                // a SoftReference. requireActivity throws if the fragment has no activity.
                fragment.bannerList.add(NGBean.Banner(2,title="广告",ad = ExpressAdLoader(SoftReference(fragment.requireActivity()))))
            }
            binding.bannerHome.adapter.setDatas(fragment.bannerList)
        }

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
