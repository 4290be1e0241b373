/*
 * Sets up an MP4 download request. The file goes under savePath, named after seriesName plus
 * ".mp4" (for example "Ep1" gives "Ep1.mp4"), and progress is reported through
 * DownloadProgressListener.
 */
package app.download

import com.lanrorex.lvd.bean.DBDownLoadBean
import com.drake.net.request.UrlRequest

class Mp4RequestBlock(
    private val downloadBean: DBDownLoadBean
) : Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        request.setDownloadDir(
            DownloadManager.joinPath(
                downloadBean.savePath,
                downloadBean.seriesName + ".mp4"
            )
        )

        request.addDownloadListener(
            DownloadProgressListener(downloadBean)
        )
    }

}
