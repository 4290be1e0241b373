/*
 * A loopback HTTP server on a free port. One daemon thread accepts connections, and each
 * connection gets its own thread that reads the request line, answers with a file from cacheDir or
 * a fetched segment, and closes. The chosen port goes into the companion as soon as the socket is
 * bound.
 */
package proxy

import app.m3u8.KeyMapping
import app.net.socket.SocketConnection
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URL
import java.net.URLDecoder
import kotlin.concurrent.thread
import org.eclipse.jetty.io.ByteArrayBuffer

/**
 * Local HTTP server for playback. It serves the files of [cacheDir], the folder of the video now
 * playing; a segment not cached yet is fetched from its origin and kept there.
 */
class ProxyServer {
    val host = "127.0.0.1"
    var cacheDir = ""
    /**
     * Port 0 lets the system pick a free port; the backlog is 16, and the socket is bound only to
     * 127.0.0.1.
     */
    private val server = ServerSocket(0, 16, InetAddress.getByName(host)).also { port = it.localPort }

    init {
        thread(isDaemon = true) {
            while (true) {
                // When accept throws, for example once the socket is closed, the loop ends and no
                // more connections are taken.
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { serve(SocketConnection(socket)) }
            }
        }
    }

    private fun serve(connection: SocketConnection) {
        val body = runCatching {
            val path = connection.input.bufferedReader().readLine().split(' ')[1]
            val file = File(URLDecoder.decode(path.substringBefore('?'), "UTF-8"))
            when {
                // Only files directly inside cacheDir are served; any other path gives null, and
                // so a 404.
                file.parent != cacheDir -> null
                file.exists() -> file.readBytes()
                else -> {
                    // A name like video_12.nb gives index 12 into the task's segments. The fetched
                    // bytes are written to the file, so the next request reads them from disk; any
                    // other name fails and answers 404.
                    val index = file.name.removePrefix("video_").removeSuffix(".nb").toInt()
                    URL(KeyMapping.taskOf(cacheDir)!!.segments[index].url).readBytes().also { file.writeBytes(it) }
                }
            }
        }.getOrNull()
        val status = if (body == null) "404 Not Found" else "200 OK"
        val head = "HTTP/1.1 $status\r\nContent-Length: ${body?.size ?: 0}\r\nConnection: close\r\n\r\n"
        runCatching { connection.flush(ByteArrayBuffer(head.toByteArray()), ByteArrayBuffer(body ?: ByteArray(0)), null) }
        connection.close()
    }

    companion object {
        var port = 0
        var instance: ProxyServer? = null
    }
}
