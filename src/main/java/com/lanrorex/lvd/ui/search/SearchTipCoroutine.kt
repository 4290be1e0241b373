/*
 * Fetches keyword suggestions for the activity's current name, URL-encoded as UTF-8, and shows
 * them in the tip list, replacing its models.
 */
package com.lanrorex.lvd.ui.search

import com.drake.brv.utils.bindingAdapter
import com.drake.net.Get
import com.lanrorex.lvd.bean.SearchTipData
import com.lanrorex.lvd.databinding.ActivitySearchBinding
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadSearchTips(activity: SearchActivity, binding: ActivitySearchBinding) {
    val data = Get<SearchTipData>("/api.php/v1.search/tip?wd=${URLEncoder.encode(activity.name, "UTF-8")}") { }.await()
    binding.recyclerSearchTip.bindingAdapter.models = data.search_tip
}
