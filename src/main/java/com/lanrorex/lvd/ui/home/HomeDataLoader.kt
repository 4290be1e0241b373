/*
 * Loads the home page for the fragment's type and turns it into an ordered list of section rows
 * for the refresh layout. On page 1 it sends a GET with the type id and the app's package name,
 * adds an ad banner when ads are on, and gives an ExpressAdLoader to the land, vertical and
 * ver-land sections. It then passes the list to addData. Any later page adds an empty list.
 * NoMoreDataFilter always reports no more data, so paging ends after the first load.
 */
package com.lanrorex.lvd.ui.home

import app.ads.AdConfig
import app.ads.ExpressAdLoader
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.lanrorex.lvd.App
import com.lanrorex.lvd.bean.Banner
import com.lanrorex.lvd.bean.HomeBean
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineScope

class HomeDataLoader(
    private val layout: PageRefreshLayout,
    private val fragment: TypeFragment
) {

    suspend fun loadData(coroutineScope: CoroutineScope) {
        val models = ArrayList<Any>()
        // Later page indexes get an empty list, so the layout ends its load without adding rows.
        if (layout.index != 1) {
            // 只有第一页加载首页数据
            layout.addData(models, hasMore = NoMoreDataFilter)
            return
        }
        val result = coroutineScope.Get<HomeBean>(
            "/api.php/v1.home/data?type_id=${fragment.type.type_id}&pagename=${App.instance.packageName}"
        ) {}.await()
        val bannerList = result.banners
        // The ad banner goes after the server's banners, so it shows last in the carousel.
        if (AdConfig.adsEnabled) {
            bannerList.add(
                Banner(
                    2, ExpressAdLoader(SoftReference(fragment.requireActivity())), 0, "广告"
                )
            )
        }
        // The order of adds sets the row order: header, recommend, land, vertical, then each
        // ver-land group.
        models.add(result)

        // The recommend row is left out when it is empty. The land row is always added, but it
        // gets an ad loader only if it has lands.
        if (result.homeTop.recommendList.isNotEmpty())
            models.add(result.homeTop)

        if (result.landList.lands.isNotEmpty()) {
            val expressAdModel =
                ExpressAdLoader(
                    SoftReference(
                        fragment.requireActivity()
                    )
                )
            result.landList.ad = expressAdModel
        }
        models.add(result.landList)

        val expressAdModel =
            ExpressAdLoader(
                SoftReference(
                    fragment.requireActivity()
                )
            )
        result.verticalList.ad = expressAdModel
        models.add(result.verticalList)

        // Ver-land groups with no items are dropped, so no ad loader is made for them.
        val verList = result.verLandList.filter { it.vertical_lands.isNotEmpty() }
        verList.forEach {
            val expressAdModel =
                ExpressAdLoader(
                    SoftReference(
                        fragment.requireActivity()
                    )
                )
            it.ad = expressAdModel
        }
        models.addAll(verList)
        layout.addData(models, hasMore = NoMoreDataFilter)
        return
    }

    object NoMoreDataFilter : Function1<BindingAdapter, Boolean> {

        /**
         * Returning false tells addData there is no next page.
         */
        override fun invoke(adapter: BindingAdapter): Boolean {
            return false
        }
    }

}
