/*
 * Checks the home fragment inside MainActivity: one tab and one pager page per type from the
 * server, plus a header hint and type that follow the current page. It also checks where each
 * header button leads. It covers a failed type request, a single type, and the continue bar that
 * offers the last watch record for eight seconds. withData swaps the server's data for the middle
 * test and restores the default afterwards.
 */
package com.lanrorex.lvd.ui.home

import android.os.Looper
import android.view.View
import androidx.core.view.allViews
import com.lanrorex.lvd.bean.VideoRecordBean
import com.lanrorex.lvd.ui.ServerTest
import com.lanrorex.lvd.ui.classify.ClassifyActivity
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.mainPage
import com.lanrorex.lvd.ui.mine.download.DownActivity
import com.lanrorex.lvd.ui.mine.record.VideoRecordActivity
import com.lanrorex.lvd.ui.nextStarted
import com.lanrorex.lvd.ui.novel.NovelActivity
import com.lanrorex.lvd.ui.opens
import com.lanrorex.lvd.ui.player.DetailsActivity
import com.lanrorex.lvd.ui.search.SearchActivity
import com.lanrorex.lvd.ui.withData
import com.welvivio.core.weight.kdtablelayout.widget.KDTab
import db.DownDbManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : ServerTest() {
    @Test
    fun eachTypeIsATabAndPageWhoseSwipeSetsTheHeaderAndWhoseButtonsOpenTheirScreens() {
        val home = mainPage<HomeFragment>()
        idleUntil { home.typeList.isNotEmpty() }
        val b = home.mBinding
        // The default data has eight types, which gives eight tabs and eight pages.
        assertEquals(8, b.tabHome.contentAdapter.tabCount)
        assertEquals(8, b.homePager.adapter!!.itemCount)

        // Moving to the page named 小说 sets the binding's type to 2 and the hint to that page's
        // search text, and the shelf button then opens NovelActivity.
        b.homePager.currentItem = home.typeList.indexOfFirst { it.type_name == "小说" }
        assertEquals(2, b.type)
        assertEquals("小说名称", b.tvTip.text.toString())
        b.tvShelf.performClick()
        nextStarted()!!.opens(NovelActivity::class.java)

        b.homePager.currentItem = 1
        // Page 1 is the type named 电视剧, so after the looper drains, the type is 3 and the classify
        // button passes typeId 1 with that name.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, b.type)
        assertEquals("影视名称、演员", b.tvTip.text.toString())
        b.tvTip.performClick()
        nextStarted()!!.opens(SearchActivity::class.java)
        // The classify button is found by its text inside llTop; single() fails if no view or
        // several views match.
        val classify = ArrayList<View>().also { b.llTop.findViewsWithText(it, "分类", View.FIND_VIEWS_WITH_TEXT) }.single()
        classify.performClick()
        nextStarted()!!.opens(ClassifyActivity::class.java, "typeId" to 1, "name" to "电视剧")
        b.tvHistory.performClick()
        nextStarted()!!.opens(VideoRecordActivity::class.java)
        b.tvDownload.performClick()
        nextStarted()!!.opens(DownActivity::class.java)
    }

    @Test
    fun withoutTypesSearchStillOpensAndOneTypeMakesOnePage() {
        // the type request fails: search opens the video search, the shelf nothing
        withData({ it.replace("\"types\": [", "\"no_types\": [") }) {
            val b = mainPage<HomeFragment>().mBinding
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            b.tvTip.performClick()
            nextStarted()!!.opens(SearchActivity::class.java)
            b.tvShelf.performClick()
            assertNull(nextStarted())
        }
        // Example: the replace puts a one-entry types list in front and renames the old list to
        // all_types, so only one type comes back.
        withData({ it.replace("\"types\": [", "\"types\": [{\"type_id\": 1, \"type_name\": \"电视剧\"}], \"all_types\": [") }) {
            val home = mainPage<HomeFragment>()
            idleUntil { home.typeList.isNotEmpty() }
            shadowOf(Looper.getMainLooper()).idle()
            // its tab is drawn
            assertEquals(1, home.mBinding.tabHome.allViews.count { it is KDTab })
        }
    }

    @Test
    fun theLastRecordShowsTheContinueBarForEightSecondsAndOpensItsSet() {
        // The continue bar offers this saved record: video 3 at series 1.
        DownDbManager.saveRecord(VideoRecordBean().apply { videoId = 3; seriesPos = 1; videoCurPos = 5000; videoName = "x" })
        val b = mainPage<HomeFragment>().mBinding
        idleUntil { b.llReal.visibility == View.VISIBLE }
        b.llReal.performClick()
        val set = nextStarted()!!
        assertEquals(3, set.getIntExtra("setId", 0))
        assertEquals(1, set.getIntExtra("playId", 0))
        // MiniDramaSetActivity, built from that intent, goes straight on to DetailsActivity with
        // the same id.
        val details = shadowOf(Robolectric.buildActivity(MiniDramaSetActivity::class.java, set).setup().get()).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, details.component!!.className)
        assertEquals(3, details.getIntExtra("vodId", 0))
        // After eight seconds of looper time the bar is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertEquals(View.GONE, b.llReal.visibility)
    }
}
