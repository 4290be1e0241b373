/*
 * Runs before each request. It aborts with a NetException when the root/VPN check fires, then
 * applies the caller's onRequest block and sets the User-Agent and App-Version headers.
 */
package app.core

import android.app.Application
import android.os.Build
import app.net.interceptor.RequestInterceptor
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import app.util.getVersionCode
import app.util.getVersionName
import okhttp3.OkHttpUtils

class UserAgentInterceptor(
	private val onRequest: BaseRequest.() -> Unit,
	private val application: Application
) : RequestInterceptor {

	override fun intercept(config: BaseRequest) {
		if (AppContext.Sys.isRootOrVpn()) {
			// 阻止所有的网络请求
			throw NetException(config.request(), "请关闭代理软件")
		}

		config.onRequest()

		// Keep the request's own User-Agent, otherwise build a default one
		val userAgent = OkHttpUtils.headers(config.requestBuilder).build().get("User-Agent") ?: run {
			String.format(
				"Dalvik/%s (Linux; U; Android %s; %s Build/%s) ",
				application.getVersionName(),
				Build.VERSION.RELEASE,
				Build.BRAND,
				Build.MODEL
			)
		}
		config.requestBuilder.header("User-Agent", userAgent)

		// Send the app version code
		val versionCode = application.getVersionCode().toString()
		config.requestBuilder.header("App-Version", versionCode)
	}
}
