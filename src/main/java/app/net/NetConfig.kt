package app.net

import android.annotation.SuppressLint
import android.content.Context
import cache.NetCache
import com.bumptech.glide.manager.f_2
import dns.DnsResolver
import interceptor.NetInterceptor
import interceptor.RequestInterceptor
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.Call
import okhttp3.OkHttpClient
import request.RequestHelper

@SuppressLint("StaticFieldLeak")
object NetConfig {
    /**
     * Must be assigned before its first read, or lateinit access throws.
     */
    internal lateinit var app: Context
    internal var baseUrl: String = ""
    internal var requestHelper: RequestHelper? = null
    internal var httpClient: OkHttpClient = OkHttpClient.Builder().apply {
        // Keeps NetInterceptor from being registered twice on this builder.
        if (!interceptors().contains(NetInterceptor)) {
            addInterceptor(NetInterceptor)
        }
    }.build()
    internal var logEnabled = true
    internal var logTag = "NET_LOG"
    /**
     * Weak references, so the queue does not keep Call objects alive.
     */
    internal var pendingCalls: ConcurrentLinkedQueue<WeakReference<Call>> = ConcurrentLinkedQueue()
    internal var netLogger: RequestInterceptor? = null
    internal var cache: NetCache = NetCache.Default
    internal var dnsResolver: DnsResolver = DnsResolver
    internal var imageLoader: f_2 = f_2.a
}
