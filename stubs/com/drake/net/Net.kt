// Stand-in for Net's request functions (com.drake.net): Get/Post/Put run an OkHttp call on Dispatchers.IO and convert its body
package com.drake.net

import app.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetUnknownHostException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

inline fun <reified M> CoroutineScope.Get(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): Deferred<M> =
    send(typeOf<M>()) { UrlRequest(path, tag).apply { block?.invoke(this) } }

inline fun <reified M> CoroutineScope.Post(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): Deferred<M> =
    send(typeOf<M>()) { BodyRequest(path, "POST", tag).apply { block?.invoke(this) } }

inline fun <reified M> CoroutineScope.Put(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): Deferred<M> =
    send(typeOf<M>()) { BodyRequest(path, "PUT", tag).apply { block?.invoke(this) } }

/**
 * Builds the request on Dispatchers.IO, lets NetConfig's interceptor see it, runs the call and
 * converts the response. The call is cancelled with the calling coroutine; its failure reaches the
 * caller through await() only.
 */
@PublishedApi
@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
internal fun <M> CoroutineScope.send(type: KType, create: () -> BaseRequest): Deferred<M> {
    val group = SupervisorJob(coroutineContext[Job])
    return (async(Dispatchers.IO + group) {
        val request = create()
        NetConfig.requestInterceptor?.intercept(request)
        val call = NetConfig.httpClient.newCall(request.request())
        val watcher = launch(start = CoroutineStart.UNDISPATCHED) {
            try { awaitCancellation() } finally { call.cancel() }
        }
        try {
            // Only an unknown host is wrapped here; other IO errors pass out as they are, where
            // Net wraps timeouts and refused connections in its own exceptions.
            val response = try { call.execute() } catch (e: UnknownHostException) {
                throw NetUnknownHostException(call.request(), e.message)
            }
            response.use {
                try {
                    // Every request uses NetConfig's converter in this stub, whereas Net lets a
                    // request set its own.
                    NetConfig.converter.convert(type.javaType, response)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }
        } finally {
            watcher.cancel()
        }
    } as Deferred<M>).also { group.complete() }
}
