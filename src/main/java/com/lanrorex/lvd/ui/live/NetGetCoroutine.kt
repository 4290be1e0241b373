package com.lanrorex.lvd.ui.live

import com.bykv.vk.openvk.component.video.net.creator.RequestCreator
import com.bykv.vk.openvk.component.video.net.factory.RequestBuilderFactory
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.lanrorex.lvd.bean.LiveBean
import converter.ResponseConverter
import executor.RequestExecutor
import httprequest.HttpRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import netconfig.NetSettings
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal fun CoroutineScope.netGetCoroutine(
    path: String,
    tag: Any?,
    block: (HttpRequest.() -> Unit)?
): LiveBean {
    val request = RequestBuilderFactory.create(this)
    request.setPath(path)
    request.method = 1
    RequestExecutor.attach(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees its changes.
    block?.invoke(request)
    NetSettings.requestInterceptor?.intercept(request)
    val okHttpRequest = RequestCreator.build(LiveBean::class.java, request.requestBuilder, request)
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return ResponseConverter.converterOf(response.request)
            .convert(typeOf<LiveBean>().javaType, response) as LiveBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
