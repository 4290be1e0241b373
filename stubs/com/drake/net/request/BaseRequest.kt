// Stand-in for Net's requests (com.drake.net.request): the OkHttp request a Get/Post/Put block configures
package com.drake.net.request

import app.net.NetConfig
import com.drake.net.cache.CacheMode
import com.drake.net.interfaces.ProgressListener
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONObject

/** A path that is not a full URL is taken relative to NetConfig's host. */
open class BaseRequest(path: String, private val method: String, tag: Any?) {
    val requestBuilder: Request.Builder = Request.Builder()
        .url(if (path.startsWith("http")) path else NetConfig.baseUrl + path)
        .tag(tag)
        .tag(BaseRequest::class.java, this)
    internal var downloadDir: String? = null
    internal val downloadListeners = mutableListOf<ProgressListener>()

    fun request(): Request = requestBuilder.method(method, body()).build()

    protected open fun body(): RequestBody? = null

    fun setCacheMode(mode: CacheMode) {
        requestBuilder.tag(CacheMode::class.java, mode)
    }

    /** The folder a File result is saved in, or the whole path of the file when its name has an extension. */
    fun setDownloadDir(name: String) {
        downloadDir = name
    }

    fun addDownloadListener(listener: ProgressListener) {
        downloadListeners += listener
    }
}

open class UrlRequest(path: String, tag: Any?) : BaseRequest(path, "GET", tag)

class BodyRequest(path: String, method: String, tag: Any?) : BaseRequest(path, method, tag) {
    private var body: RequestBody = ByteArray(0).toRequestBody()

    override fun body() = body

    fun json(body: String?) {
        this.body = body.orEmpty().toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    fun json(vararg body: Pair<String, Any?>) = json(JSONObject(body.toMap()).toString())
}
