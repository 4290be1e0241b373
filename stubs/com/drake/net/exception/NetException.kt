// Stand-in for Net's exceptions (com.drake.net.exception)
package com.drake.net.exception

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** Its text is the message followed by the URL. */
open class NetException(val request: Request, message: String? = null, cause: Throwable? = null) : IOException(message, cause) {
    override fun toString() = "${message ?: javaClass.simpleName} ${request.url}"
}

class ConvertException(val response: Response, message: String? = null, cause: Throwable? = null) :
    NetException(response.request, message, cause)

/** The server answered with an error. */
class ResponseException(val response: Response, message: String?) : NetException(response.request, message)

/** The host's name could not be resolved. */
class NetUnknownHostException(request: Request, message: String?) : NetException(request, message)
