package app.filter

import android.webkit.WebResourceResponse
import java.io.ByteArrayInputStream

/** Keeps ad requests of a sniffed page off the network. */
object RequestFilter {
    private val ads = Regex("[/.](ads?|adservice|doubleclick|googlesyndication|cnzz|umeng)[./]", RegexOption.IGNORE_CASE)

    fun isBlocked(url: String) = ads.containsMatchIn(url)

    fun emptyResponse() = WebResourceResponse("text/plain", "utf-8", ByteArrayInputStream(ByteArray(0)))
}
