package app.download

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import f.b_2
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import ud.y_2
import x3.e_2
import y8.l_2

class NetGetCoroutine(
    private val scope: CoroutineScope,
    private val url: String,
    private val any: Any? = null,
    private val block: ((e_2) -> Unit)? = null
) {

    suspend fun get(): File {
        com.bykv.vk.openvk.component.video.dq.d.a_2.b(scope).apply {
            h(url)
            c = 1
            l_2.a(scope.coroutineContext, y_2.a_2.a, this, any)
            // block runs after url and c are set and before the request is built, so what it sets
            // reaches the request.
            block?.invoke(this)
            o3.b_2.h?.a(this)
            val request = com.bykv.vk.openvk.component.video.dq.ox.a_2.c(File::class.java, d, this)
            // The call runs synchronously on the current thread.
            val response = e.newCall(request).execute()
            return try {
                b_2.a(response.request).a(typeOf<File>(), response) as File
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (throwable: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
            }
        }
    }

}
