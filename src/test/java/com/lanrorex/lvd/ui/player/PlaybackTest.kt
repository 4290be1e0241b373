/*
 * Tests how the details page turns episodes into player URLs. Sources include the parser through
 * the local ProxyServer, a fallback across parsers and sources, a downloaded file and a saved
 * watch record. It also checks the move to the next episode at the end, saving the record on
 * pause, and the pause interstitial with the picture-in-picture unlock.
 */
package com.lanrorex.lvd.ui.player

import android.widget.TextView
import app.ads.AdConfig
import com.lanrorex.lvd.bean.DBDownLoadBean
import com.lanrorex.lvd.bean.VideoRecordBean
import com.lanrorex.lvd.ui.idleUntil
import db.DownDbManager
import java.io.File
import java.io.FileNotFoundException
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import proxy.ProxyServer

@RunWith(RobolectricTestRunner::class)
class PlaybackTest : PlayerTestKit() {

    @Test
    fun theParserGivesAnM3u8ThatPlaysThroughTheLocalProxy() {
        val page = open(1)
        page.playing()
        val url = page.url()
        // The player gets a loopback URL on ProxyServer's port ending in video.m3u8, not the
        // server's own URL.
        assertTrue(url, url.startsWith("http://127.0.0.1:${ProxyServer.port}/") && url.endsWith("/video.m3u8"))
        assertEquals("长河落日-1", page.controller.titleView!!.run { (getChildAt(0) as TextView).text })
        val playlist = URL(url).readText()
        // The proxy's playlist names its key local.key and its segments video_N.nb.
        assertTrue(playlist, playlist.contains("URI=\"local.key\"") && playlist.contains("video_2.nb"))
        // Segment video_1.nb must serve the same bytes as the server's s1.ts.
        assertArrayEquals(URL("$host/media/s1.ts").readBytes(), URL(url.replace("video.m3u8", "video_1.nb")).readBytes())
        // Cutting the URL at "/data" and asking for /etc/hosts must fail. HttpURLConnection throws
        // FileNotFoundException for a 404 or 410 reply.
        assertTrue(runCatching { URL(url.substringBefore("/data") + "/etc/hosts").readText() }.exceptionOrNull() is FileNotFoundException)
    }

    @Test
    fun aFailingParserMovesOnToTheNextSourceUntilNoneIsLeft() {
        val page = open(1)
        page.playing()
        // A parse of "999/1.m3u8" at index 0 fails, and the page falls through to the source that
        // plays 1/1.mp4.
        page.parseUrl(page.viewModel.mPlayBean, "999/1.m3u8", 0)
        page.playing("$host/media/1/1.mp4")
        assertEquals("高清", page.recordBean.sourceName)
        // With parseIndex 1 nothing is left to try, so play state -1 and a toast follow.
        page.parseIndex = 1
        page.parseUrl(page.viewModel.mPlayBean, page.seriesUrl, 1)
        assertEquals(-1, page.mBinding.videoView.currentPlayState)
        assertEquals("全部解析失败，请重试或反馈！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aDownloadedEpisodePlaysFromItsFileAndAnotherSourceGoesOnline() {
        val file = File.createTempFile("episode", ".mp4")
        // downState 5 is the state the download tests wait for, so episode "1" of video 1 counts
        // as downloaded.
        DownDbManager.saveDownLoadBean(DBDownLoadBean().apply { videoId = 1; seriesName = "1"; localUrl = file.path; downState = 5 })
        val page = open(1)
        page.playing("file://${file.path}")
        // Ending the file episode moves on to an episode that is played online.
        page.mBinding.videoView.setPlayState(5)
        idleUntil { page.url().startsWith("http") }
        page.playing()
        // Choosing episode "1" again plays the file, but the other source (1 - sourcePos swaps 0
        // and 1) goes online.
        page.viewModel.selSeriesData(page.viewModel.mPlayBean, page.viewModel.mPlayBean.sourceName, "1")
        page.playing("file://${file.path}")
        page.changeSource(1 - page.viewModel.mPlayBean.sourcePos, 0)
        idleUntil { page.url().startsWith("http") }
    }

    @Test
    fun nextEpisodeAfterTheEndAndTheRecordResumesWhereItStopped() {
        // A record at 5000 ms on episode "1" makes the page resume there.
        DownDbManager.saveRecord(VideoRecordBean().apply { videoId = 2; sourceName = "高清"; seriesName = "1"; videoCurPos = 5000 })
        val page = open(2)
        page.playing()
        assertEquals("$host/media/2/1.mp4", page.url())
        assertEquals(5000L, page.mBinding.videoView.seekPosition)
        page.mBinding.videoView.setPlayState(5)
        page.playing("$host/media/2/2.mp4")
        // The next episode after the end starts at 0, not at the record's position.
        assertEquals(0L, page.mBinding.videoView.seekPosition)
        // Pausing the page stores the record, now on episode "2".
        page.leave()
        assertEquals("2", DownDbManager.findRecord(2)!!.seriesName)
    }

    @Test
    fun pauseShowsTheInterstitialAndTheSmallWindowWaitsForTheUnlock() {
        val page = open(3)
        page.playing()
        page.mBinding.videoView.setPlayState(4)
        // Play state 4 makes the page show the interstitial.
        idleUntil { page.isInsert }
        page.showAd(3)
        // Without VIP time showAd(3) does not enter picture-in-picture. One minute of vipTime lets
        // it do so.
        assertFalse(page.isInPictureInPictureMode)
        AdConfig.vipTime = System.currentTimeMillis() / 1000 + 60
        page.showAd(3)
        assertTrue(page.isInPictureInPictureMode)
    }
}
