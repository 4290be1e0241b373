// Stand-in for Net's download of a response body (com.drake.net.response): the body written to a file, with progress
package com.drake.net.response

import app.net.NetConfig
import com.drake.net.component.Progress
import com.drake.net.request.BaseRequest
import java.io.File
import okhttp3.Response

/** Saves the body where the request's setDownloadDir says (the app's files folder by default). */
fun Response.file(): File {
    val net = request.tag(BaseRequest::class.java)!!
    val path = net.downloadDir?.let(::File) ?: NetConfig.app.filesDir
    val file = if (path.isDirectory || '.' !in path.name) File(path, request.url.pathSegments.last()) else path
    file.parentFile?.mkdirs()
    val body = body!!
    val progress = Progress().apply { totalByteCount = body.contentLength() }
    body.byteStream().use { input ->
        file.outputStream().use { output ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                output.write(buffer, 0, read)
                progress.currentByteCount += read
                net.downloadListeners.forEach { it.onProgress(progress) }
            }
        }
    }
    progress.finished = true
    net.downloadListeners.forEach { it.onProgress(progress) }
    return file
}
