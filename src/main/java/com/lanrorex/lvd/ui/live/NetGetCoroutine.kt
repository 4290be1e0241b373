/*
 * Starts an asynchronous GET in the calling scope whose response is parsed as LiveBean, passing
 * tag and block through unchanged.
 */
package com.lanrorex.lvd.ui.live

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.lanrorex.lvd.bean.LiveBean
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.netGetCoroutine(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
) = Get<LiveBean>(path, tag, block)
