package app.download

import app.log.Logger
import app.m3u8.M3u8Task
import b4.i_2
import com.welvivio.video.bean.SniffBean
import com.lanrorex.lvd.bean.DBDownLoadBean
import kotlinx.coroutines.CoroutineScope

class DownM3u8Coroutine(
    private val downloadBean: DBDownLoadBean,
    private val scope: CoroutineScope,
    private val taskBean: DBDownLoadBean,
    private val sniffBean: SniffBean
) {
    suspend fun run() {
        val m3u8Task: M3u8Task = i_2.b { M3u8FetchCoroutine(sniffBean).invoke() }

        downloadBean.totalCount = m3u8Task.segments.size.toLong()

        Logger.log(downloadBean.totalCount.toString())

        // an empty playlist moves on to the next source
        if (downloadBean.totalCount == 0L) {
            // Throws if sourceIndex is null; otherwise the job restarts with the next source.
            downloadBean.sourceIndex = downloadBean.sourceIndex!! + 1
            DownloadManager.startJob(downloadBean)
            return
        }

        downloadBean.downState = 3

        val concurrent = DownloadManager.maxDownloads.value.toInt()

        // Starts maxDownloads segment workers on the same task, e.g. a limit of 3 gives three
        // calls; zero starts none.
        for (i in 0 until concurrent) {
            DownloadManager.downloadSegment(scope, taskBean, m3u8Task)
        }
    }


}
