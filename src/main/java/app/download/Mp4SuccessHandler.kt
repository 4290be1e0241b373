/*
 * Finishes a successful MP4 download: it sets state 5, records the file's absolute path, saves the
 * bean to the database and posts the update. Only after that does it report sourceBean as
 * finished.
 */
package app.download

import com.lanrorex.lvd.bean.DBDownLoadBean
import db.DownDbManager
import java.io.File
import kotlinx.coroutines.CoroutineScope

class Mp4SuccessHandler(
    private val downloadBean: DBDownLoadBean,
    private val sourceBean: DBDownLoadBean,
) {
    suspend fun handle(scope: CoroutineScope, it: File) {
        downloadBean.downState = 5

        downloadBean.localUrl = it.absolutePath

        DownDbManager.saveDownLoadBean(downloadBean)

        DownloadManager.postUpdate(downloadBean, -1)

        DownloadManager.onDownloadFinished(sourceBean)
    }
}
