package com.lanrorex.lvd.ui.mine.download

import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.withIO
import db.DownDbManager
import kotlinx.coroutines.CoroutineScope

/** Loads the downloads of the database into the list. */
class RefreshLoadCoroutine(private val layout: PageRefreshLayout) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layout.addData(withIO { DownDbManager.getAllDownloads() })
    }
}
