package app.download

import com.lanrorex.lvd.bean.DBDownLoadBean
import v3.a_2

class DownloadProgressListener(
    private val downloadBean: DBDownLoadBean
) : a_2(0) {

    /**
     * Each progress event stores the value and posts an update with -1.
     */
    override fun a(progress: r3.a_2) {
        downloadBean.progress = progress.a()
        DownloadManager.postUpdate(downloadBean, -1)
    }
}
