package app.sniff

import com.welvivio.video.bean.SniffBean
import db.DownDbManager

/** Tells media addresses apart by the server's rules (the regexes of the config, read at start). */
object SniffUtils {
    private val ignored = listOf("hm.baidu.com", "google-analytics.com", "cnzz.com")

    /** A bean with the url when it is media (isM3u8 for a playlist), else with an empty url. */
    fun toSniffBean(url: String): SniffBean {
        val media = (DownDbManager.rules as? List<*>).orEmpty().any { Regex(it.toString()).containsMatchIn(url) }
        return SniffBean(url = if (media) url else "", isM3u8 = media && url.contains(".m3u8"))
    }

    /** Statistics requests of a page, which never carry media. */
    fun isIgnoredUrl(url: String) = ignored.any { url.contains(it) }
}
