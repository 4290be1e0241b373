// Stand-in for Net's OkHttp interceptor (com.drake.net.interceptor): applies a request's CacheMode
package com.drake.net.interceptor

import com.drake.net.cache.CacheMode
import java.io.IOException
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

object NetOkHttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only REQUEST_THEN_READ is acted on here; Net handles its other cache modes too.
        if (request.tag(CacheMode::class.java) != CacheMode.REQUEST_THEN_READ) return chain.proceed(request)
        return try {
            chain.proceed(request)
        } catch (e: IOException) {
            val cached = chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
            if (!cached.isSuccessful) {
                cached.close()
                throw e
            }
            cached
        }
    }
}
