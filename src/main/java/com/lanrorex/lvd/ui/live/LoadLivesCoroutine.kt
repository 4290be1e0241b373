package com.lanrorex.lvd.ui.live

import com.drake.brv.PageRefreshLayout
import deferred.DeferredResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Adds the entire liveVideo list to the layout in one call per refresh.
 */
internal suspend fun CoroutineScope.loadLivesCoroutine(it: PageRefreshLayout) {
    // The request runs on IO because netGetCoroutine blocks. The SupervisorJob parent keeps its
    // failure from cancelling the caller's scope.
    val liveBean = DeferredResponse(async(Dispatchers.IO + SupervisorJob()) {
        netGetCoroutine("/api.php/v1.live/lives", null, null)
    }).await()
    it.addData(liveBean.liveVideo)
}
