/*
 * Checks the rows and actions of the details page against the server. The first test loops over
 * three ids: an ordinary video, id 11 whose video view fills the height, and live channel 101. For
 * each it checks the first three row types, the comment row text, and that a refresh keeps four
 * rows. Other tests cover an unknown id's toast, the collect toggle, picking episodes and sources
 * from rows, and the intro, update-request and share buttons on the title row.
 */
package com.lanrorex.lvd.ui.player

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfig
import app.config.PlayerSettings
import com.lanrorex.lvd.bean.DetailsBean
import com.lanrorex.lvd.ui.idleUntil
import com.txornqqido.nxp.R
import com.welvivio.video.bean.AdBean
import com.welvivio.video.bean.PlayBean
import db.DownDbManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DetailsActivityTest : PlayerTestKit() {

    @Test
    fun detailsShowTheVideoItsSourcesAndPlayAfterARefreshWithoutDoubleRows() {
        // Row 3 shows this text, as the loop checks for every id.
        PlayerSettings.comment = "文明评论"
        for ((id, name) in listOf(1 to "长河落日", 11 to "", 101 to "综合频道")) {
            val page = open(id)
            page.playing()
            idleUntil { page.detailsList.size == 4 }
            assertEquals(listOf(DetailsBean.Detail::class, PlayBean.SourceBean::class, AdBean::class),
                page.detailsList.take(3).map { it::class })
            assertEquals(id, page.detail.vod_id)
            assertEquals("文明评论", (page.row(3) as TextView).text.toString())
            // Only id 11 gets MATCH_PARENT height, and only id 101 is live with no vod control
            // view.
            assertEquals(id == 11, page.mBinding.videoView.layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT)
            assertEquals(id == 101, page.isLive && page.controller.vodControlView == null)
            // An empty name skips the name check for id 11.
            if (name.isNotEmpty()) assertEquals(name, page.recordBean.videoName)
            page.mBinding.refreshDetails.refresh()
            // The test waits until the refresh has stopped and the list is back to four. The
            // adapter count then shows that rows were replaced, not appended.
            idleUntil { !page.mBinding.refreshDetails.isRefreshing && page.detailsList.size == 4 }
            assertEquals(4, page.mBinding.recyclerDetails.adapter!!.itemCount)
        }
    }

    @Test
    fun anUnknownVideoShowsTheServersReasonAndPlaysNothing() {
        val page = open(999)
        // The test waits for any toast, then checks that it carries the server's reason.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("视频不存在", ShadowToast.getTextOfLatestToast())
        assertTrue(page.detailsList.isEmpty())
        assertEquals("", page.url())
    }

    @Test
    fun collectTogglesTheStoredVideo() {
        val page = open(2)
        idleUntil { page.detailsList.size == 4 }
        // Two clicks on the collect control first store the video and then remove it.
        page.clickRow(0, R.id.ll_collect)
        assertNotNull(DownDbManager.findCollect(2))
        page.clickRow(0, R.id.ll_collect)
        assertNull(DownDbManager.findCollect(2))
    }

    @Test
    fun episodesAndSourcesAreChosenFromTheirRows() {
        val page = open(1)
        page.playing()
        idleUntil { page.detailsList.size == 4 }
        val series = page.row(1).findViewById<RecyclerView>(R.id.recycler_series)!!
        // The episode list is laid out so that position 1, episode "2", has a holder.
        series.layout(0, 0, 1080, 200)
        val second = series.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("2", second.findViewById<TextView>(R.id.tv_series)!!.text)
        second.performClick()
        idleUntil { page.recordBean.seriesName == "2" }
        page.clickRow(0, R.id.ll_change)
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        // The source popup must hold exactly one view with that text.
        val views = ArrayList<View>().also { popup.findViewsWithText(it, "高清", View.FIND_VIEWS_WITH_TEXT) }
        views.single().performClick()
        // After the source change the same episode 2 plays from the new source's URL.
        page.playing("$host/media/1/2.mp4")
    }

    @Test
    fun introductionUpdateRequestAndShareFromTheTitleRow() {
        val page = open(4)
        idleUntil { page.detailsList.size == 4 }
        page.clickRow(0, R.id.ll_intro)
        assertEquals(page.detail.vod_content, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        page.clickRow(0, R.id.tv_update)
        // Without VIP time the update request is refused. vipTime is in epoch seconds, so the next
        // line unlocks it for one minute.
        assertEquals("特权功能需解锁后使用", ShadowToast.getTextOfLatestToast())
        AdConfig.vipTime = System.currentTimeMillis() / 1000 + 60
        page.clickRow(0, R.id.tv_update)
        idleUntil { ShadowToast.getTextOfLatestToast() == "催更成功" }
        page.clickRow(0, R.id.ll_share)
        // Share starts a chooser whose wrapped intent carries EXTRA_TEXT starting with the video
        // name.
        val chooser = shadowOf(page).nextStartedActivity
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(page.detail.vod_name))
    }
}
