/*
 * Picks the next way to fetch a download task's media and starts it, working through the task's
 * sources in order and, within each source, through its parse entries in order. A source with no
 * parse entries is treated as a direct link. A "sniff" entry loads a page in a shared WebView and
 * downloads the first media address that page requests. Any other entry fetches JSON and reads its
 * "url" field. A failed attempt advances parseIndex or sourceIndex on the bean and calls
 * DownloadManager.startJob again, so those two indexes carry the position between calls, and once
 * sourceIndex passes the last source the task is saved as failed and the next task begins.
 */
package app.download

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.filter.RequestFilter
import app.sniff.SniffUtils
import app.util.isNetworkAvailable
import com.drake.net.Get
import com.welvivio.video.ui.weight.ASniffWebView
import com.lanrorex.lvd.App
import com.lanrorex.lvd.bean.DBDownLoadBean
import com.lanrorex.lvd.bean.DBSource
import db.DownDbManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import log.Logger
import org.json.JSONObject

/**
 * Before each attempt the progress counters are reset to zero and downState is set to 2, so a
 * retry through startJob starts with clean counts.
 */
suspend fun startDownloadCoroutine(scope: CoroutineScope, bean: DBDownLoadBean) {
    try {
        // A save path that is already set is kept, so every retry of the same task writes to the
        // directory getSaveDir returned for bean.id.
        if (bean.savePath.isEmpty()) {
            bean.savePath = DownloadManager.getSaveDir(bean.id)
        }
        bean.progress = 0 //进度
        bean.currentCount = 0 //已下载
        bean.totalCount = 0 //总数
        bean.downState = 2

        //释放回收嗅探实例
        DownloadManager.sniffWebView?.let {
            // A WebView left over from an earlier sniff is blanked, paused and destroyed, so a
            // page still loading from a previous attempt stops sending requests and progress
            // callbacks.
            Logger.log("停止嗅探")
            it.loadUrl("about:blank")
            it.pauseTimers()
            it.onPause()
            it.destroy()
        }
        DownloadManager.sniffWebView = null

        // Null indexes mark a fresh task, which starts at the first source and its first parse
        // entry.
        bean.sourceIndex = bean.sourceIndex ?: 0//源索引
        bean.parseIndex = bean.parseIndex ?: 0//解析索引

        // 源排完，更新到无效
        if (bean.sourceIndex!! >= bean.dbSourceList.size) {
            // With two sources, sourceIndex 2 fails the check 2 >= 2 and ends the task here; an
            // empty source list ends it at index 0.
            Logger.log("下载失败 开始下载下一个")
            bean.downState = if (isNetworkAvailable()) 6 else 7 //6无源 7无网络
            // The indexes go back to 0 before saving, so a later restart of this task begins again
            // from the first source.
            bean.sourceIndex = 0
            bean.parseIndex = 0
            DownDbManager.saveDownLoadBean(bean)
            DownloadManager.postUpdate(bean, -1)
            // 任务结束，开始下载下一个
            DownloadManager.onDownloadFinished(bean)
            return
        }

        // The index is below the list size because of the check above.
        val videoSource: DBSource = bean.dbSourceList[bean.sourceIndex!!]
        // 看是否有解析，没有当直链
        val sourceParseList = videoSource.dbParseList
        if (sourceParseList.isEmpty()) {
            val sniffBean =
                        SniffUtils.toSniffBean(videoSource.seriesUrl)
            // An empty url means the address was not recognised as media, so the task moves to the
            // next source and that source's parse entries start from 0.
            if (0 < sniffBean.url.length) {
                if (sniffBean.isM3u8) {
                    DownloadManager.downloadM3u8(scope, bean, sniffBean)
                } else {
                    DownloadManager.downloadMp4(scope, bean, sniffBean)
                }
            } else {
                bean.sourceIndex = bean.sourceIndex!! + 1
                bean.parseIndex = 0
                DownloadManager.startJob(bean)
            }
        } else {
            //开始解析
            if (bean.parseIndex!! >= sourceParseList.size) {
                // With three parse entries, parseIndex 3 means all of them have been tried, so the
                // task moves to the next source.
                bean.sourceIndex = bean.sourceIndex!! + 1
                bean.parseIndex = 0
                DownloadManager.startJob(bean)
                return
            }

            // 获取当前的解析
            val parseBean = sourceParseList[bean.parseIndex!!]

            // 是否为web内核解析
            if (parseBean.parse_type == "sniff") {
                // The series URL is appended to parse_url as it is, without any encoding.
                val parseUrl = parseBean.parse_url + videoSource.seriesUrl
                // Because this is launched, the function returns before the page loads, and the
                // result is decided later by whichever callback sets finished first.
                scope.launch {
                    // Set by the first media address or the page's end, whichever comes first.
                    val finished = AtomicBoolean(false)
                    // 创建嗅探实例
                    if (DownloadManager.sniffWebView == null) {
                        // The instance is stored on DownloadManager so that the next call can tear
                        // it down.
                        DownloadManager.sniffWebView =
                            ASniffWebView(App.getInstance())
                    }
                    DownloadManager.sniffWebView?.let {
                        // 监听页面加载进度
                        it.webChromeClient = object : WebChromeClient() {
                            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                                super.onProgressChanged(view, newProgress)
                                if (newProgress == 100) {
                                    // A page can report 100 more than once, and a found address
                                    // ends the chain, so only the first of them counts.
                                    if (!finished.compareAndSet(false, true)) return
                                    // 页面加载完成，换下一个解析
                                    bean.parseIndex = bean.parseIndex!! + 1//使用下个
                                    // startJob runs this function again, and it reads the
                                    // increased parseIndex.
                                    DownloadManager.startJob(bean)
                                    Logger.log("网页全部加载完成")
                                }
                            }
                        }

                        it.webViewClient = object : WebViewClient() {
                            override fun onReceivedSslError(
                                view: WebView?,
                                handler: SslErrorHandler?,
                                error: SslError?
                            ) {
                                // A certificate error cancels the request instead of proceeding
                                // with it.
                                handler?.cancel()
                            }

                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                request: WebResourceRequest?
                            ): Boolean {
                                // Every navigation is loaded again in the same view, and returning
                                // true keeps the system from handling it, so redirects stay inside
                                // this sniffing instance.
                                request?.let {
                                    view?.loadUrl(it.url.toString())
                                }
                                return true
                            }

                            override fun shouldInterceptRequest(
                                view: WebView?,
                                request: WebResourceRequest?
                            ): WebResourceResponse? {
                                if (null != request) {
                                    val url = request.url.toString()
                                    // A blocked or ignored address gets an empty response, so the
                                    // page never receives it and it is never checked as media.
                                    if (RequestFilter.isBlocked(url)) return RequestFilter.emptyResponse()
                                    if (SniffUtils.isIgnoredUrl(url)) return RequestFilter.emptyResponse()
                                    Logger.log("加载地址：$url")
                                    // 减少无效解析
                                    if (url.endsWith(".js") || url.endsWith(".css") || url.endsWith(
                                            ".html"
                                        ) ||
                                        url.endsWith(".gif") || url.endsWith(".png") || url.endsWith(
                                            ".ico"
                                        ) ||
                                        url.endsWith(".ts") || url.endsWith(".json") || url.endsWith(
                                            ".php"
                                        ) ||
                                        url.endsWith(".webp") || url.endsWith(".apk") || url.endsWith(
                                            "cnzz.com"
                                        )
                                    ) {
                                        // Suffixes are matched against the whole address, query
                                        // string included, so "a.js?v=1" does not match here and
                                        // still goes on to the media check.
                                        return super.shouldInterceptRequest(view, request)
                                    }
                                    val sniffBean =
                                        SniffUtils.toSniffBean(
                                            url
                                        )

                                    // Only the first media address is downloaded.
                                    if (sniffBean.url.isNotEmpty() && finished.compareAndSet(false, true)) {
                                        // A job of its own: the sniffing coroutine has ended by now.
                                        bean.job = DownloadManager.launch {
                                            // The download runs in the scope of the coroutine
                                            // launched by DownloadManager.
                                            if (sniffBean.isM3u8) {
                                                DownloadManager.downloadM3u8(this, bean, sniffBean)
                                            } else {
                                                DownloadManager.downloadMp4(this, bean, sniffBean)
                                            }
                                        }
                                    }
                                }
                                // The request is always passed on, so the page keeps loading even
                                // after a media address has been taken.
                                return super.shouldInterceptRequest(view, request)
                            }
                        }
                    }
                    Logger.log("网络嗅探：" + parseUrl)
                    DownloadManager.sniffWebView?.loadUrl(parseUrl)
                }
            } else {
                val parseUrl = parseBean.parse_url + videoSource.seriesUrl
                // A failed request or a body that is not valid JSON throws here, and the catch
                // block below counts it as a failed parse entry.
                val json = scope.Get<String>(parseUrl).await()
                val jObj = JSONObject(json)
                // optString returns an empty string when the key is missing, so a missing "url" is
                // handled the same way as an empty one.
                val url = jObj.optString("url")
                if (0 < url.length) {
                    if (url.startsWith("http")) {
                        //判断链接类型
                        val sniffBean =
                            SniffUtils.toSniffBean(
                                url
                            )

                        if (sniffBean.isM3u8) {
                            DownloadManager.downloadM3u8(scope, bean, sniffBean)
                        } else {
                            DownloadManager.downloadMp4(scope, bean, sniffBean)
                        }
                    } else {
                        // A value that does not start with "http" is treated as a failed parse
                        // entry.
                        bean.parseIndex = bean.parseIndex!! + 1
                        DownloadManager.startJob(bean)
                    }
                } else {
                    bean.parseIndex = bean.parseIndex!! + 1
                    DownloadManager.startJob(bean)
                }
            }
        }
    } catch (e: Exception) {
        // Cancellation is thrown again so that cancelling the job stops the chain instead of
        // counting as a failed attempt.
        if (e is CancellationException) throw e
        // Any thrown error, such as a failed request or invalid JSON, counts as a failure of the
        // current parse, or of the source when it has no parse.
        if (bean.dbSourceList[bean.sourceIndex!!].dbParseList.isEmpty()) {
            // For a source with no parse entries the task moves to the next source; otherwise
            // parseIndex goes up by one, for example from 1 to 2.
            bean.sourceIndex = bean.sourceIndex!! + 1
            bean.parseIndex = 0
        } else bean.parseIndex = bean.parseIndex!! + 1
        // startJob runs this function again from the new position.
        DownloadManager.startJob(bean)
    }
}
