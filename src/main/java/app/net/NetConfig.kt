/*
 * Holds process-wide settings for the HTTP layer: the application context, base URL, shared
 * OkHttpClient, logging switches, and a queue of weakly held calls. It also holds a replaceable
 * request interceptor, converter, error handler and dialog factory. initialize must run before
 * anything reads app, since app is lateinit. initialize also rebuilds the client from the current
 * one, so the configured settings sit on top of NetInterceptor.
 */
package app.net

import android.annotation.SuppressLint
import android.content.Context
import app.net.converter.Converter
import app.net.interceptor.RequestInterceptor
import com.drake.net.interceptor.NetOkHttpInterceptor as NetInterceptor
import com.drake.net.interfaces.NetDialogFactory
import com.drake.net.interfaces.NetErrorHandler
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.Call
import okhttp3.OkHttpClient

@SuppressLint("StaticFieldLeak")
object NetConfig {
    internal lateinit var app: Context
    internal var baseUrl: String = ""
    internal var httpClient: OkHttpClient = OkHttpClient.Builder().apply {
        // The contains check keeps NetInterceptor from being added twice to this builder.
        if (!interceptors().contains(NetInterceptor)) {
            addInterceptor(NetInterceptor)
        }
    }.build()
    internal var logEnabled = true
    internal var logTag = "NET_LOG"
    /**
     * Weak references let a finished call be collected while it is still in the queue.
     */
    internal var pendingCalls: ConcurrentLinkedQueue<WeakReference<Call>> = ConcurrentLinkedQueue()
    internal var requestInterceptor: RequestInterceptor? = null
    internal var converter: Converter = Converter.Default
    internal var errorHandler: NetErrorHandler = NetErrorHandler
    internal var dialogFactory: NetDialogFactory = NetDialogFactory

    /** Sets the host that relative paths join, and adds [config] to the client. */
    fun initialize(host: String, context: Context, config: OkHttpClient.Builder.() -> Unit) {
        app = context
        baseUrl = host
        // newBuilder keeps the current interceptors, so calling initialize again applies config
        // once more on top of the earlier settings.
        httpClient = httpClient.newBuilder().apply(config).build()
    }
}
