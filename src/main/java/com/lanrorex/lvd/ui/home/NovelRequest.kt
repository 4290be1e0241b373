package com.lanrorex.lvd.ui.home

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.lanrorex.lvd.bean.NGBean
import app.net.NetConfig
import converter.ResponseConverter
import group.RequestGroup
import http.HttpRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

/**
 * Builds the request and applies the caller's init before the global interceptor, so the
 * interceptor sees those settings. It then executes the request and converts the body to NGBean.
 */
suspend fun CoroutineScope.NovelRequest(
    url: String,
    key: Any? = null,
    init: (HttpRequest.() -> Unit)? = null
): NGBean {
    val request = com.bykv.vk.openvk.component.video.dq.d.a_2.b(this)
    request.setUrl(url)
    request.method = 1
    RequestGroup.attach(coroutineContext, CoroutineExceptionHandler, request, key)

    // HttpRequest的拓展操作
    init?.invoke(request)

    // 全局请求拦截器
    NetConfig.requestInterceptor?.intercept(request)

    // 执行下层请求
    val okHttpRequest = com.bykv.vk.openvk.component.video.dq.ox.a_2.c(NGBean::class.java, request.builder, request)
    // execute() blocks the calling thread, so callers must stay off the main thread, as the load
    // coroutine does with Dispatchers.IO.
    val response = request.client.newCall(okHttpRequest).execute()
    try {
        return ResponseConverter.from(response.request()).convert(typeOf<NGBean>(), response) as NGBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            e
        )
    }
}
