package app.net.interceptor

import android.util.Log
import app.net.NetConfig
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each call and its status under NetConfig's tag while logging is on. */
class DefaultInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (NetConfig.logEnabled) Log.d(NetConfig.logTag, "${request.method} ${request.url} ${response.code}")
        return response
    }
}
