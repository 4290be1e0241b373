package com.lanrorex.lvd.ui.home

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.lanrorex.lvd.bean.NGBean
import kotlinx.coroutines.CoroutineScope

/** Gets the page of [url] as an NGBean; init sets up the request. */
suspend fun CoroutineScope.getComicPage(
    url: String,
    key: Any? = null,
    init: (UrlRequest.() -> Unit)? = null
): NGBean = Get<NGBean>(url, key, init).await()
