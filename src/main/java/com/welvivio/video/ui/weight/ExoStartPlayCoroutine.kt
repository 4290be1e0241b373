/*
 * Starts playback of a sniffed video URL, routing an m3u8 playlist through the view's local proxy
 * when it can. startPlay fetches the playlist on the IO dispatcher and picks the URL. It then
 * reports that URL to the optional callback, sets it on the view and starts the view.
 */
package com.welvivio.video.ui.weight

import app.config.PlayerSettings
import cache.CacheDir
import com.drake.net.utils.withIO
import com.welvivio.video.bean.SniffBean
import log.Logger
import app.m3u8.KeyMapping
import proxy.CacheTask
import proxy.ProxyServer
import app.util.md5
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.concurrent.thread

/** Starts [bean] on [view]: an m3u8 goes through the view's proxy while the proxy setting is on. */
class ExoStartPlayCoroutine(
    private val callback: ((url: String) -> Unit)?,
    private val bean: SniffBean,
    private val view: ExoVideoView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = startPlay(callback, bean, view)
}

suspend fun startPlay(callback: ((url: String) -> Unit)?, bean: SniffBean, view: ExoVideoView) {

    val m3u8 = withIO {
        KeyMapping.fetchM3u8(0, bean.url)
    }
    Logger.log("播放地址m3u8：${m3u8.segments.size}")
    if (m3u8.segments.size == 0) {
        callback?.invoke(bean.url)
        view.setUrl(bean.url)
    } else {
        var finalUrl: String? = null
        // With a proxy set and enableProxy on, the playlist is cached under a directory named by
        // the MD5 of its URL. A CacheTask for that key runs on its own thread, and the local copy
        // is written there.
        view.proxyServer?.takeIf { PlayerSettings.enableProxy }?.let {
            val m3u8Task = m3u8
            it.cacheDir = File(CacheDir.path() + "/" + md5(m3u8Task.url)).run {
                if (!this.exists()) mkdirs()
                absolutePath
            }
            // 本地文件信息
            val m3u8Path = File(CacheDir.path() + "/" + md5(m3u8Task.url) + "/video.m3u8").absolutePath
            thread(block = CacheTask(md5(m3u8Task.url)))
            if (m3u8Task.segments.size > 0 && KeyMapping.writeM3u8(m3u8Path, m3u8Task)) {
                finalUrl =
                    "http://" + it.host + ":" + ProxyServer.port + m3u8Path
            }
        }
        // If the proxy is absent or off, or the write fails, the original URL plays.
        val playUrl = finalUrl ?: bean.url
        callback?.invoke(playUrl)
        view.setUrl(playUrl)
    }
    view.start()

}
