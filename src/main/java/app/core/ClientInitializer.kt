/*
 * Configures the OkHttp client builder when invoked as a function. The caller's configure block
 * runs first, then fixed timeouts, TLS, a disk cache, interceptors, no proxy and cookie
 * persistence are applied, so these override anything configure set for the same options. It also
 * writes the global NetConfig fields, turning logging off and installing the request interceptor
 * and converter, so one invocation affects every request made through NetConfig.
 */
package app.core

import android.app.Application
import app.net.NetConfig
import app.net.converter.Converter
import app.net.cookie.AppCookieJar
import app.net.interceptor.DefaultInterceptor
import com.drake.net.request.BaseRequest
import app.net.utils.HttpsTrust
import app.net.utils.SslKeyManagers
import app.support.AppInterceptor
import java.io.File
import java.net.Proxy
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import okhttp3.Cache
import okhttp3.OkHttpClient

class ClientInitializer(
	private val configure: OkHttpClient.Builder.() -> Unit,
	private val application: Application,
	private val converter: Converter,
	private val onRequest: BaseRequest.() -> Unit
) : (OkHttpClient.Builder) -> Unit {

	override fun invoke(builder: OkHttpClient.Builder) = with(builder)  {
		configure()

		// Configure timeouts
		val tout = 30L
		val unit = TimeUnit.SECONDS
		connectTimeout(tout, unit)
		readTimeout(tout, unit)
		writeTimeout(tout, unit)

		// Configure https
		hostnameVerifier(HttpsTrust.hostnameVerifier)
		try {
			val x509TrustManager = HttpsTrust.trustManager
			val trustManagers = arrayOf<TrustManager>(x509TrustManager)
			val sslContext = SSLContext.getInstance("TLS")
			// The same HttpsTrust manager goes into the SSL context and into sslSocketFactory, so
			// OkHttp checks certificate chains against it; init failures are rethrown as
			// AssertionError.
			sslContext.init(SslKeyManagers.create(null, null), trustManagers, null)
			val sslSocketFactory = sslContext.socketFactory
			sslSocketFactory(sslSocketFactory, x509TrustManager)
		} catch (e: NoSuchAlgorithmException) {
			throw AssertionError(e)
		} catch (e: KeyManagementException) {
			throw AssertionError(e)
		}

		// Configure cache
		val cacheSize = (128 * 1024 * 1024).toLong()
		// The cache sits in Cache/net under the external files dir, capped at 128*1024*1024 =
		// 134217728 bytes.
		cache(Cache(File(application.getExternalFilesDir("Cache"), "net"), cacheSize))

		// Disable log
		NetConfig.logEnabled = false

		addInterceptor(DefaultInterceptor())

		 addInterceptor(AppInterceptor())

		// Set UserAgent and App version number
		NetConfig.requestInterceptor = UserAgentInterceptor(onRequest, application)

		// Bypass any system proxy
		proxy(Proxy.NO_PROXY)

		// Cookie persistence
		cookieJar(AppCookieJar(application))

		NetConfig.converter = converter
	}
}
