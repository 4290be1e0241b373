/*
 * Awaits the live-list GET, then adds its liveVideo entries to the given page layout as list data.
 */
package com.lanrorex.lvd.ui.live

import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadLivesCoroutine(layout: PageRefreshLayout) {
    val liveBean = netGetCoroutine("/api.php/v1.live/lives", null, null).await()
    layout.addData(liveBean.liveVideo)
}
