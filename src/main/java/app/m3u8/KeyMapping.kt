/*
 * fetchM3u8 downloads a playlist, follows a master playlist to its first variant, fetches the key
 * and rewrites every line into M3u8Task.lines, while the segment URLs go to M3u8Task.segments.
 * writeM3u8 later saves those lines and the key into the download folder and records the task
 * under that folder, where taskOf and keyFor find it.
 */
package app.m3u8

import java.io.File
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads a remote m3u8 with its key, and writes it as a local playlist of video_<i>.nb files and local.key. */
object KeyMapping {
    /**
     * Captures the quoted URI value, so URI="k.bin" gives k.bin; replace keeps the rest of the key
     * line.
     */
    private val keyUri = Regex("URI=\"([^\"]+)\"")

    /** The playlist behind each local folder, for the proxy to find a segment's origin. */
    private val tasks = ConcurrentHashMap<String, M3u8Task>()

    /** Follows a master playlist to its first stream; tries three times in all. */
    suspend fun fetchM3u8(retry: Int, url: String): M3u8Task = withContext(Dispatchers.IO) {
        try {
            val task = M3u8Task(url)
            // Lines are trimmed and blank ones dropped, so the variant URI is the line right after
            // its tag.
            val lines = URL(url).readText().lines().map { it.trim() }.filter { it.isNotEmpty() }
            val stream = lines.indexOfFirst { it.startsWith("#EXT-X-STREAM-INF") }
            if (stream >= 0) return@withContext fetchM3u8(retry, URL(URL(url), lines[stream + 1]).toString())
            lines.forEach { line ->
                when {
                    line.startsWith("#EXT-X-KEY") && keyUri.containsMatchIn(line) -> {
                        // A later key tag replaces task.key, while every key line points to the
                        // same local.key.
                        task.key = URL(URL(url), keyUri.find(line)!!.groupValues[1]).readBytes()
                        task.lines.add(line.replace(keyUri, "URI=\"local.key\""))
                    }
                    line.startsWith("#") -> task.lines.add(line)
                    else -> {
                        // The segment number is the list size before adding, so each line and its
                        // segment share an index counted from 0.
                        task.lines.add("video_${task.segments.size}.nb")
                        task.segments.add(M3u8Segment(URL(URL(url), line).toString(), task.segments.size.toString()))
                    }
                }
            }
            task
        } catch (e: Exception) {
            if (retry >= 2) throw e
            fetchM3u8(retry + 1, url)
        }
    }

    /** Writes the playlist to [path] and its key beside it; false when that fails. */
    fun writeM3u8(path: String, task: M3u8Task): Boolean = try {
        val file = File(path)
        task.key?.let { File(file.parentFile, "local.key").writeBytes(it) }
        file.writeText(task.lines.joinToString("\n", postfix = "\n"))
        // Keyed by the playlist's folder, the same string that keyFor takes from a segment path.
        tasks[file.parent!!] = task
        true
    } catch (e: Exception) {
        // Any failure, including a path with no parent, gives false.
        false
    }

    fun taskOf(dir: String): M3u8Task? = tasks[dir]

    /** The key of the stored playlist that the segment file [segmentName] belongs to: its folder. */
    fun keyFor(segmentName: String): String? = File(segmentName).parent?.takeIf { tasks.containsKey(it) }
}
