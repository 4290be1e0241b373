/*
 * Stores each progress callback's percentage in the bean, then posts the bean to DownloadManager
 * so the change can be shown.
 */
package app.download

import com.lanrorex.lvd.bean.DBDownLoadBean
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener

class DownloadProgressListener(
    private val downloadBean: DBDownLoadBean
) : ProgressListener(0) {

    override fun onProgress(p: Progress) {
        downloadBean.progress = p.percent
        DownloadManager.postUpdate(downloadBean, -1)
    }
}
