/*
 * Downloads one MP4 from the sniffed URL and returns the saved file. Mp4RequestBlock sets up the
 * request and NetGetCoroutine sends the GET.
 */
package app.download

import com.welvivio.video.bean.SniffBean
import com.lanrorex.lvd.bean.DBDownLoadBean
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class DownMp4Coroutine(
    private val scope: CoroutineScope,
    private val downloadBean: DBDownLoadBean,
    private val sniffBean: SniffBean,
) {
    suspend fun run(): File {
        downloadBean.downState = 3
        val mp4Url = sniffBean.url
        // Passing a fresh SupervisorJob makes this async a child of that job instead of scope, so
        // a failed download does not cancel scope; await() still rethrows the error.
        return scope.async(Dispatchers.IO + SupervisorJob()) {
            NetGetCoroutine(
                scope = this,
                url = mp4Url,
                block = Mp4RequestBlock(downloadBean = downloadBean),
            ).get()
        }.await()
    }

}
