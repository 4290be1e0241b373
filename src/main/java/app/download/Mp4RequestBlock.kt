package app.download

import com.lanrorex.lvd.bean.DBDownLoadBean
import x3.e_2

class Mp4RequestBlock(
    private val downloadBean: DBDownLoadBean
) : Function1<e_2, Unit> {
    override fun invoke(request: e_2) {
        // The file goes to savePath joined with seriesName plus ".mp4", so equal names share one
        // file.
        request.e(
            DownloadManager.joinPath(
                downloadBean.savePath,
                downloadBean.seriesName + ".mp4"
            )
        )

        request.a(
            DownloadProgressListener(downloadBean)
        )
    }

}
