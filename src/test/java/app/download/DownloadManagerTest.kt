/*
 * Robolectric tests of the download queue, driven through DownViewModel against ServerTest's
 * server. Each test saves episodes with their candidate sources, starts the queue and waits until
 * every row's downState is 5 or more. It then checks which end state each failure leads to, and
 * that the episode queued after it still completes.
 */
package app.download

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.config.PlayerSettings
import com.lanrorex.lvd.bean.DBDownLoadBean
import com.lanrorex.lvd.bean.DBParse
import com.lanrorex.lvd.bean.DBSource
import com.lanrorex.lvd.ui.ServerTest
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.mine.download.DownViewModel
import com.lanrorex.lvd.ui.withServer
import db.DownDbManager
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest : ServerTest() {
    /**
     * Saves one row for video 1 with a DBSource per pair; a parse entry is added only when the
     * second value is non-null.
     */
    private fun saved(name: String, vararg sources: Pair<String, String?>) = DBDownLoadBean().apply {
        videoId = 1
        seriesName = name
        sources.forEach { (url, parse) ->
            dbSourceList.add(DBSource().apply {
                seriesUrl = url
                parse?.let { dbParseList.add(DBParse().apply { parse_url = it }) }
            })
        }
        DownDbManager.saveDownLoadBean(this)
    }

    @Test
    fun sourcesThatFailEndInNoSourceAndTheQueueGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        DownDbManager.rules = listOf("\\.m3u8", "\\.mp4")
        // Each test downloads into its own new temp folder.
        PlayerSettings.downPath = Files.createTempDirectory("down").toString()
        // a validated network: failing sources mean no source (6), not no network (7)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // a missing mp4, an episode the parser does not know, a missing playlist, a page that is no media
        val failing = saved("第01集", "$host/media/1/9.mp4" to null, "1/9.m3u8" to "$host/parse?url=",
            "$host/media/99/1.m3u8" to null, "$host/pic/1.png" to null)
        val next = saved("第02集", "$host/media/1/2.mp4" to null)

        DownViewModel(app).setDownloadBean(true)
        // Waits until no row is below 5, so every row has ended as done (5) or as a failure state.
        idleUntil { DownDbManager.getAllDownloads().none { it.downState < 5 } }
        val states = DownDbManager.getAllDownloads().associate { it.id to it.downState }
        assertEquals(6, states[failing.id])
        assertEquals(0, DownDbManager.getAllDownloads().first { it.id == failing.id }.sourceIndex)
        assertEquals(5, states[next.id])
        // The file is expected at downPath/<row id>/<episode name>.mp4.
        assertTrue(File(PlayerSettings.downPath, "${next.id}/第02集.mp4").length() > 0)
    }

    @Test
    fun aFailedSegmentIsNotCountedAndANetworkErrorLetsTheQueueGoOn() {
        val app = RuntimeEnvironment.getApplication()
        DownDbManager.rules = listOf("\\.m3u8", "\\.mp4")
        PlayerSettings.downPath = Files.createTempDirectory("down").toString()
        // playlists whose second segment is missing, or on a host that is not there
        withServer({ ex ->
            val second = if (ex.requestURI.path == "/missing.m3u8") "$host/media/s99.ts" else "http://nohost.invalid/s1.ts"
            val body = "#EXTM3U\n#EXTINF:2.0,\n$host/media/s0.ts\n#EXTINF:2.0,\n$second\n#EXT-X-ENDLIST\n".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }) { base ->
            val missing = saved("第01集", "$base/missing.m3u8" to null, "$host/media/1/1.mp4" to null)
            val offline = saved("第02集", "$base/offline.m3u8" to null)
            val queued = saved("第03集", "$host/media/1/3.mp4" to null)

            DownViewModel(app).setDownloadBean(true)
            idleUntil { DownDbManager.getAllDownloads().none { it.downState < 5 } }
            val byId = DownDbManager.getAllDownloads().associateBy { it.id }
            // the playlist with a hole moves on to the next source, the mp4
            assertEquals(5, byId[missing.id]!!.downState)
            assertTrue(byId[missing.id]!!.localUrl.endsWith(".mp4"))
            // The unreachable host ends as 7 rather than 6, and the row after it is still
            // downloaded.
            assertEquals(7, byId[offline.id]!!.downState)
            assertEquals(5, byId[queued.id]!!.downState)
        }
    }
}
