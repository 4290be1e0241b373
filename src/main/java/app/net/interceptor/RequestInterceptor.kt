/*
 * Callers implement intercept to change a request before it goes out.
 */
package app.net.interceptor

import com.drake.net.request.BaseRequest

/** Sees every request after its own block and before it is sent. */
interface RequestInterceptor {
    fun intercept(config: BaseRequest)
}
