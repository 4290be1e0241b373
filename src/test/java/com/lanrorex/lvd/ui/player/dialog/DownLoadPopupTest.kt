/*
 * Tests DownLoadPopup, the batch download of episodes. One test runs it from the details page with
 * VIP unlocked; the other builds it from hand-made sources to check the parser and source
 * fallback. Downloads are awaited in DownDbManager until every row reaches downState 5. Then the
 * files under PlayerSettings.downPath are checked: an m3u8 episode is saved with its key and
 * numbered .nb segments, an mp4 as one file.
 */
package com.lanrorex.lvd.ui.player.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfig
import app.config.PlayerSettings
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.mine.download.DownViewModel
import com.lanrorex.lvd.ui.player.PlayerTestKit
import com.lxj.xpopup.XPopup
import com.txornqqido.nxp.R
import com.welvivio.core.bean.Parse
import com.welvivio.video.bean.PlayBean
import com.welvivio.video.bean.PlayBean.SourceBean
import com.welvivio.video.bean.PlayBean.SourceBean.UrlBean
import com.welvivio.video.ui.weight.dialog.VideoSeriesViewModel
import db.DownDbManager
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import viewmodel.ViewModelHelper

@RunWith(RobolectricTestRunner::class)
class DownLoadPopupTest : PlayerTestKit() {
    /**
     * A plain FragmentActivity hosts the popup built directly. JUnit makes a new test instance per
     * test, so each test gets its own.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Before
    fun folder() {
        // Each test downloads into a fresh temp folder.
        PlayerSettings.downPath = Files.createTempDirectory("down").toString()
    }

    @Test
    fun theDetailsPageDownloadsItsEpisodesThroughTheFirstSourcesParser() {
        val page = open(1)
        idleUntil { page.viewModel.mPlayBean.sourceList.isNotEmpty() }
        AdConfig.vipTime = System.currentTimeMillis() / 1000 + 60
        // With VIP time set, showAd(1) opens the download dialog, and tv_all asks for every
        // episode.
        page.showAd(1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_all)!!.performClick()
        idleUntil { DownDbManager.getAllDownloads().let { it.size == 3 && it.all { b -> b.downState == 5 } } }
        DownDbManager.getAllDownloads().forEach {
            // Each file sits at downPath/<row id>/<series name>.m3u8.
            assertEquals(File(PlayerSettings.downPath, "${it.id}/${it.seriesName}.m3u8").path, it.localUrl)
            assertEquals(1, it.videoId)
            assertTrue(File(it.savePath, "local.key").exists() && File(it.savePath, "video_2.nb").exists())
        }
    }

    private fun popup(sources: MutableList<SourceBean>): DownLoadPopup {
        val series = VideoSeriesViewModel().apply {
            setTitleAndImg(1, "长河落日", "$host/pic/1.png")
            // The model holds video 1's title and cover, with the first source chosen and no
            // episode selected.
            selSeriesData(PlayBean(sources), sources[0].sourceName, "")
        }
        val downViewModel = ViewModelHelper.getViewModel(activity, DownViewModel::class.java)
        return DownLoadPopup(activity, downViewModel, series) {}
    }

    @Test
    fun allEpisodesOfTheSourceDownloadToFilesTryingTheNextParserAndSource() {
        // 蓝光's first parser knows no episode, its second only 第01集; 高清 parses 第02集 to an mp4
        val bad = Parse(parse_url = "$host/parse?url=9")
        // Only the parse_url differs from bad.
        val good = Parse(parse_url = "$host/parse?url=")
        val popup = popup(mutableListOf(
            SourceBean("蓝光", mutableListOf(UrlBean("1/1.m3u8", "第01集"), UrlBean("1/9.m3u8", "第02集")), mutableListOf(bad, good)),
            SourceBean("高清", mutableListOf(UrlBean("1/2.mp4", "第02集")), mutableListOf(good)),
        ))
        XPopup.Builder(activity).asCustom(popup).show()
        popup.popupImplView.findViewById<View>(R.id.tv_all)!!.performClick()
        // Two rows are expected: 第01集 from 蓝光 through its second parser, and 第02集 from 高清.
        idleUntil { DownDbManager.getAllDownloads().let { it.size == 2 && it.all { b -> b.downState == 5 } } }
        // Another 300 ms of main-looper time passes before the files and rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        // Sorting by series name puts 第01集 first, so the pair splits into the m3u8 and mp4 rows.
        val (m3u8, mp4) = DownDbManager.getAllDownloads().sortedBy { it.seriesName }
        assertEquals(File(PlayerSettings.downPath, "${m3u8.id}/第01集.m3u8").path, m3u8.localUrl)
        // The folder holds the key, segments 0 to 2 and the rewritten playlist.
        assertEquals(listOf("local.key", "video_0.nb", "video_1.nb", "video_2.nb", "第01集.m3u8"), File(m3u8.savePath).list()!!.sorted())
        assertTrue(File(m3u8.localUrl).readText().contains("URI=\"local.key\""))
        assertEquals(File(PlayerSettings.downPath, "${mp4.id}/第02集.mp4").path, mp4.localUrl)
        assertTrue(File(mp4.localUrl).length() > 0)
        // sourceIndex 1 is 高清, the second source.
        assertEquals(1, mp4.sourceIndex)
        // both rows now carry the download mark
        val rows = popup.popupImplView.findViewById<RecyclerView>(R.id.rv_series)!!
        // A MeasureSpec of 0 is UNSPECIFIED, and the layout at 720 by 400 creates the row holders.
        rows.measure(0, 0)
        rows.layout(0, 0, 720, 400)
        val text = rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(android.R.id.text1)!!
        assertEquals("第02集", text.text.toString())
        // compoundDrawables index 2 is the right-hand drawable.
        assertTrue(text.compoundDrawables[2] != null)
    }
}
