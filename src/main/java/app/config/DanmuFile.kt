/*
 * Gives the File for a danmu file name inside the app's external Video/Danmu folder, creating that
 * folder when it is absent.
 */
package app.config

import app.core.AppContext
import java.io.File

object DanmuFile {
    fun getDanmuFile(fileName: String): File {
        val context = AppContext.context
        val path: File? = context.getExternalFilesDir("Video")
        val parent = File(path, "Danmu")
        if (!parent.exists()) {
            parent.mkdirs()
        }
        // The name is trimmed before any replacement, so " a b:c " becomes "a_b_c" with no leading
        // or trailing underscore.
        val similarName = fileName.trim()
        // 替换文件名中不允许的字符和空格
        val filename = Regex(
            "[*>/:\\\\?<|]"
        ).replace(similarName, "_")
            .replace(" ", "_")
        return File(parent, filename)
    }

}
