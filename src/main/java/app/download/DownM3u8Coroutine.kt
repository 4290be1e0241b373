package app.download

import app.m3u8.M3u8Task
import com.drake.net.utils.withIO
import com.welvivio.video.bean.SniffBean
import com.lanrorex.lvd.bean.DBDownLoadBean
import kotlinx.coroutines.CoroutineScope
import log.Logger
import kotlin.math.min

class DownM3u8Coroutine(
    private val downloadBean: DBDownLoadBean,
    private val scope: CoroutineScope,
    private val taskBean: DBDownLoadBean,
    private val sniffBean: SniffBean
) {
    suspend fun run() {
        val m3u8Task: M3u8Task = withIO { M3u8FetchCoroutine(sniffBean).invoke() }

        downloadBean.totalCount = m3u8Task.segments.size.toLong()

        Logger.log(downloadBean.totalCount.toString())

        // an empty playlist moves on to the next source
        if (downloadBean.totalCount == 0L) {
            // Throws if sourceIndex is null; otherwise the job restarts with the next source.
            downloadBean.sourceIndex = downloadBean.sourceIndex!! + 1
            downloadBean.parseIndex = 0
            DownloadManager.startJob(downloadBean)
            return
        }

        downloadBean.downState = 3

        val concurrent = min(DownloadManager.maxDownloads.value, m3u8Task.segments.size)

        // Starts maxDownloads segment workers on the same task, no more than there are segments,
        // e.g. a limit of 3 gives three calls; zero starts none.
        for (i in 0 until concurrent) {
            DownloadManager.downloadSegment(scope, taskBean, m3u8Task)
        }
    }


}
