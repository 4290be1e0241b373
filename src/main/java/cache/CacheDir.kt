/*
 * The folder sits inside the app's cache dir, so the system may clear it.
 */
package cache

import app.core.AppContext
import java.io.File

/** Where played m3u8 videos are cached, one folder each. */
object CacheDir {
    fun path(): String = File(AppContext.context.cacheDir, "m3u8").path
}
