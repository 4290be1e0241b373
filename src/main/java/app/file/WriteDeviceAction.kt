/*
 * Writes the content to the file returned by deviceFile, switching to Dispatchers.IO for the
 * write.
 */
package app.file

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WriteDeviceAction(private val content: String) {
    suspend fun write() {
        // The file is resolved on the caller's dispatcher; only the write runs on IO.
        val file = deviceFile()
        withContext(Dispatchers.IO) {
            /**
             * 创建文件以及写入
             */
            WriteFileAction(content, file).write()
        }
    }
}
