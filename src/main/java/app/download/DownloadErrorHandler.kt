/*
 * Moves a failed download on to its next source and restarts it through DownloadManager.startJob.
 */
package app.download

import com.lanrorex.lvd.bean.DBDownLoadBean
import kotlinx.coroutines.CoroutineScope

class DownloadErrorHandler(
    private val downloadBean: DBDownLoadBean,
) {
    suspend fun handle(scope: CoroutineScope, it: Throwable) {
        // Any failure moves to the next source; throws if sourceIndex is null.
        downloadBean.sourceIndex = downloadBean.sourceIndex!! + 1
        // Source 2 at parse step 3, for example, becomes source 3 at parse step 0.
        downloadBean.parseIndex = 0
        // startJob replaces bean.job with a new coroutine for the same bean.
        DownloadManager.startJob(downloadBean)
    }
}
