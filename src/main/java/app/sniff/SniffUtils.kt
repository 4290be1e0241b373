/*
 * isIgnoredUrl spots static page resources, and toSniffBean turns a URL into a hit only when a
 * stored rule matches it.
 */
package app.sniff

import com.welvivio.video.bean.SniffBean
import db.DownDbManager

/** Tells playable addresses by the config's rules (regular expressions kept in DownDbManager.rules). */
object SniffUtils {
    private val ignored = Regex("\\.(css|js|png|jpe?g|gif|webp|ico|svg|woff2?|ttf)(\\?|$)", RegexOption.IGNORE_CASE)

    /** The address as a SniffBean when a rule matches it, else one with an empty url. */
    fun toSniffBean(url: String): SniffBean {
        // Rules are compiled again on each call, and when rules is not a list nothing matches.
        val rules = (DownDbManager.rules as? List<*>).orEmpty().map { Regex(it.toString()) }
        // isM3u8 looks for .m3u8 anywhere in the URL, query string included.
        return if (rules.any { it.containsMatchIn(url) }) SniffBean(url = url, isM3u8 = url.contains(".m3u8")) else SniffBean()
    }

    /** Page resources that are never media. */
    fun isIgnoredUrl(url: String) = ignored.containsMatchIn(url)
}
