/*
 * Replaces the file's contents with the text's UTF-8 bytes and logs the text first; use closes the
 * stream even if the write throws.
 */
package app.file

import java.io.File
import log.Logger

/**
 * 文件写入
 */
class WriteFileAction(private val text: String, private val file: File) {
    fun write() {
        Logger.log("写入：$text")
        file.outputStream().use {
            it.write(text.toByteArray())
        }
    }
}
