/*
 * Cookies live in a map keyed by domain, path and name; they are loaded back from preferences at
 * start and filtered for each request.
 */
package app.net.cookie

import android.app.Application
import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/** Keeps cookies across starts: persistent ones also go to SharedPreferences. */
class AppCookieJar(application: Application) : CookieJar {
    private val prefs = application.getSharedPreferences("cookies", Context.MODE_PRIVATE)
    private val cookies = ConcurrentHashMap<String, Cookie>()

    init {
        for ((key, value) in prefs.all) {
            // Stored keys start with the domain, which is used to build a URL only so the saved
            // cookie string can be parsed; entries that cannot be read are skipped.
            Cookie.parse("http://${key.substringBefore('|')}/".toHttpUrl(), value as String)?.let { cookies[key] = it }
        }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val editor = prefs.edit()
        for (cookie in cookies) {
            val key = "${cookie.domain}|${cookie.path}|${cookie.name}"
            // A cookie that arrives already expired deletes the stored one, the usual way a server
            // removes a cookie.
            if (cookie.expiresAt < System.currentTimeMillis()) {
                this.cookies.remove(key)
                editor.remove(key)
            } else {
                this.cookies[key] = cookie
                // Session cookies stay in memory only and are gone after a restart.
                if (cookie.persistent) editor.putString(key, cookie.toString())
            }
        }
        editor.apply()
    }

    /**
     * Expired cookies are left out here but stay in the map.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        cookies.values.filter { it.expiresAt >= System.currentTimeMillis() && it.matches(url) }
}
