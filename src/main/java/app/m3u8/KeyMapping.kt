package app.m3u8

import app.file.WriteFileAction
import app.net.NetConfig
import java.io.File
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/** Reads m3u8 playlists with their AES keys, and writes them again for the files saved beside them. */
object KeyMapping {
    private val keyUri = Regex("URI=\"([^\"]*)\"")

    /**
     * Fetches the playlist at [url] (a master playlist's first variant in its place) and its key.
     * A failure is tried again up to three times, then gives a task with no segments.
     */
    fun fetchKey(retry: Int, url: String): M3u8Task = try {
        val lines = String(fetch(url)).lines()
        val variant = lines.indexOfFirst { it.startsWith("#EXT-X-STREAM-INF") }
        if (variant >= 0) fetchKey(retry, resolve(url, lines[variant + 1])) else M3u8Task(url).apply {
            this.lines += lines
            for (line in lines) when {
                line.startsWith("#EXT-X-KEY") && key == null -> keyUri.find(line)?.let { key = fetch(resolve(url, it.groupValues[1])) }
                line.isNotBlank() && !line.startsWith("#") -> segments += M3u8Segment(resolve(url, line), "${segments.size}")
            }
        }
    } catch (e: Exception) {
        if (retry < 3) fetchKey(retry + 1, url) else M3u8Task(url)
    }

    /** Writes the playlist at [localPath] with its key in local.key and segments video_<index>.nb beside it. */
    fun writeM3u8(localPath: String, task: M3u8Task): Boolean = try {
        val file = File(localPath)
        task.key?.let { File(file.parentFile, "local.key").writeBytes(it) }
        var index = 0
        WriteFileAction(task.lines.joinToString("\n") { line ->
            when {
                line.startsWith("#EXT-X-KEY") -> line.replace(keyUri, "URI=\"local.key\"")
                line.isNotBlank() && !line.startsWith("#") -> "video_${task.segments[index++].indexName}.nb"
                else -> line
            }
        }, file).write()
        true
    } catch (e: IOException) {
        false
    }

    private fun resolve(base: String, path: String) = base.toHttpUrl().resolve(path).toString()

    private fun fetch(url: String): ByteArray = NetConfig.httpClient.newCall(Request.Builder().url(url).build()).execute().use {
        if (!it.isSuccessful) throw IOException("HTTP ${it.code} $url")
        it.body!!.bytes()
    }
}
