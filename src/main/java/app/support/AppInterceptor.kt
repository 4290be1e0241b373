/*
 * chain.proceed returns the next link's response just as it comes.
 */
package app.support

import okhttp3.Interceptor
import okhttp3.Response

/** The app's own place in the client's chain; it passes each call on unchanged. */
class AppInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
