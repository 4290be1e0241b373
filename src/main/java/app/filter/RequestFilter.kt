package app.filter

import android.webkit.WebResourceResponse
import java.io.ByteArrayInputStream

/** Keeps a page's ad requests off the network. */
object RequestFilter {
    private val adHosts = listOf("googlesyndication.com", "doubleclick.net", "googleads", "adservice")

    fun isBlocked(url: String) = adHosts.any { url.contains(it) }

    fun emptyResponse() = WebResourceResponse("text/plain", "utf-8", ByteArrayInputStream(ByteArray(0)))
}
