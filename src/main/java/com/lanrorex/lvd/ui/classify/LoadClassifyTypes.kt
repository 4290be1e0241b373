/*
 * Fetches the filter lists for the activity's current type id in one request, hands the type,
 * area, year and rank lists to the activity, then starts its content load.
 */
package com.lanrorex.lvd.ui.classify

import com.drake.net.Get
import com.lanrorex.lvd.bean.ClassifyType
import kotlinx.coroutines.CoroutineScope

class LoadClassifyTypes(private val activity: ClassifyActivity) {
    suspend fun load(scope: CoroutineScope) {
        val url = "/api.php/v1.classify/types?type_id=${activity.typeId}"
        // await suspends until the parsed ClassifyType arrives; if the request fails it throws
        // here, so none of the activity calls below run.
        val data = scope.Get<ClassifyType>(url) {}.await()
        activity.createType(data.type_list)
        activity.createArea(data.area_list)
        activity.createYear(data.year_list)
        activity.createRank(data.rank_list)
        activity.getContent()
    }
}
