package app.download

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import java.io.File
import kotlinx.coroutines.CoroutineScope

class NetGetCoroutine(
    private val scope: CoroutineScope,
    private val url: String,
    private val tag: Any? = null,
    private val block: ((UrlRequest) -> Unit)? = null
) {

    /** block sets up the request (where the file goes, who hears the progress) before it is sent. */
    suspend fun get(): File = scope.Get<File>(url, tag, block).await()

}
