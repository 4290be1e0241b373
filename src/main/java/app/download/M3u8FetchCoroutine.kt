/*
 * Turns the sniffed URL into an M3u8Task through KeyMapping.fetchM3u8, passing 0 as the first
 * argument.
 */
package app.download

import app.m3u8.KeyMapping
import app.m3u8.M3u8Task
import com.welvivio.video.bean.SniffBean

class M3u8FetchCoroutine(
    private val sniffBean: SniffBean
) {
    suspend fun invoke(): M3u8Task {
        return KeyMapping.fetchM3u8(0, sniffBean.url)
    }
}
