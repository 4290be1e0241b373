/*
 * Builds a short text of used and free space from StatFs on the app's external files folder. When
 * that folder is unavailable, it uses the internal files folder.
 */
package storage

import android.os.StatFs
import android.text.format.Formatter
import app.core.AppContext

object StorageSize {
    /** Used and free space of the storage that holds the app's files, e.g. "已用 20 GB，剩余 12 GB". */
    fun get(): String {
        val context = AppContext.context
        val stat = StatFs((context.getExternalFilesDir(null) ?: context.filesDir).path)
        val used = Formatter.formatFileSize(context, stat.totalBytes - stat.availableBytes)
        return "已用 $used，剩余 ${Formatter.formatFileSize(context, stat.availableBytes)}"
    }
}
