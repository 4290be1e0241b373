package app.download

import com.welvivio.video.bean.SniffBean
import com.lanrorex.lvd.bean.DBDownLoadBean
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ud.o0_2

class DownMp4Coroutine(
    private val scope: CoroutineScope,
    private val downloadBean: DBDownLoadBean,
    private val sniffBean: SniffBean,
) {
    /**
     * State 3 is set before the request starts; the fetch runs as a child of scope, and this
     * returns its file.
     */
    suspend fun run(): File {
        downloadBean.downState = 3
        val mp4Url = sniffBean.url
        return w3.a_2(scope.async(o0_2.c + b5.a_2.a()) {
            NetGetCoroutine(
                scope = this,
                url = mp4Url,
                block = Mp4RequestBlock(downloadBean = downloadBean),
            ).get()
        }).h()
    }

}
