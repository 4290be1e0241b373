/*
 * Robolectric tests of the search screen on ServerTest's setup. Each test seeds two stored history
 * entries and launches the activity with an intent that carries no extras. Every test waits until
 * the hot list has loaded, then acts through the real views: it taps rows, types into editQuery
 * and fires the IME search action. Helpers flatten a view's TextView texts, find rows by text or
 * by model name, and reach a result tab's SearchFragment list by switching the pager. Lists, tips
 * and results arrive asynchronously, so checks poll with idleUntil and compare both the screen and
 * DownDbManager's stored history.
 */
package com.lanrorex.lvd.ui.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.lanrorex.lvd.bean.Hot
import com.lanrorex.lvd.bean.SearchHistoryBean
import com.lanrorex.lvd.ui.ServerTest
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.nextStarted
import com.lanrorex.lvd.ui.opens
import com.lanrorex.lvd.ui.player.DetailsActivity
import com.lanrorex.lvd.ui.row
import com.txornqqido.nxp.R
import db.DownDbManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest : ServerTest() {
    private lateinit var activity: SearchActivity

    @Before
    fun start() {
        // 城南 gets the larger createTime and is expected above 星海, both in the history rows and in
        // getSearchHistory, so history is read newest first.
        DownDbManager.searchHistoryBox().put(SearchHistoryBean().apply { name = "城南"; createTime = 2 }, SearchHistoryBean().apply { name = "星海"; createTime = 1 })
        // as the home page's search box starts it
        val app = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java)).setup().visible().get()
        // Five rows come before the hot words (types 3, 4, 4, 2 and 0 in the first test), so a
        // count above five means the hot words have arrived.
        idleUntil { hot().bindingAdapter.modelCount > 5 }
    }

    private fun hot() = activity.mBinding.recyclerSearchHot

    /**
     * Walks depth first in child order: a TextView gives its own text, a ViewGroup gives its
     * children's texts, and any other view gives nothing, so a row holding two TextViews yields
     * two strings.
     */
    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    /**
     * Searches only the children the RecyclerView has laid out, not off-screen rows, and first
     * throws NoSuchElementException when none of them shows text.
     */
    private fun row(list: RecyclerView, text: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

    /**
     * Names of the hot-list models of one itemType; the history tests read type 4, the rows of
     * stored history.
     */
    private fun hotNames(type: Int) = hot().bindingAdapter.models!!.map { it as Hot }.filter { it.itemType == type }.map { it.name }

    /** The hot list's row of [name], scrolled into view. */
    private fun hotRow(name: String): View {
        return hot().row(hot().bindingAdapter.models!!.indexOfFirst { (it as Hot).name == name })
    }

    /** The result list of the tab at [position], once that tab shows. */
    private fun results(position: Int): RecyclerView? {
        // Jumps to the tab without animation; callers poll, because the page's fragment may not
        // exist yet.
        activity.mBinding.pagerSearch.setCurrentItem(position, false)
        // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id, which
        // is the position unless getItemId is overridden; a page not yet made gives null.
        return (activity.supportFragmentManager.findFragmentByTag("f$position") as? SearchFragment)?.mBinding?.recyclerSearch
    }

    /**
     * Stays empty until the tab's fragment exists, so idleUntil can keep polling it.
     */
    private fun titles(position: Int) = results(position)?.let { texts(it) }.orEmpty()

    private fun type(query: String) {
        activity.mBinding.editQuery.setText(query)
        // Idling the main looper runs whatever the text change posted before the caller checks the
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun hotListShowsHistoryTheAdRowAndTheHotWords() {
        // Fifteen models: the history title (3), two history rows (4), one row each of types 2 and
        // 0, then ten hot words of type 1.
        assertEquals(listOf(3, 4, 4, 2, 0) + List(10) { 1 }, hot().bindingAdapter.models!!.map { (it as Hot).itemType })
        // The ad row fills in later, so the test waits for fr_ad to get a child; take(3) keeps the
        // text check to the history part.
        idleUntil { hot().findViewById<ViewGroup>(R.id.fr_ad)!!.childCount > 0 }
        assertEquals(listOf("历史搜索", "城南", "星海"), texts(hot()).take(3))
        assertEquals(listOf("热搜榜"), texts(hotRow("热搜榜")))
        assertEquals(listOf("长河落日"), texts(hotRow("长河落日")))
    }

    @Test
    fun aHotWordTapSearchesItAndKeepsItInTheHistory() {
        hotRow("长河落日").performClick()
        // llContent shows once a search runs, and tab 0 then lists the tapped word as its only
        // title.
        idleUntil { activity.mBinding.llContent.visibility == View.VISIBLE && titles(0) == listOf("长河落日") }
        // The tapped word is saved at the front, ahead of the two seeded entries.
        assertEquals(listOf("长河落日", "城南", "星海"), DownDbManager.getSearchHistory().map { it.name })
    }

    @Test
    fun typingShowsTipsAndATipTapSearches() {
        type("欢")
        val tips = activity.mBinding.recyclerSearchTip
        // The tips for 欢 come to exactly two TextView texts in the served data.
        idleUntil { activity.mBinding.stateTip.visibility == View.VISIBLE && texts(tips).size == 2 }
        row(tips, "欢乐周末").performClick()
        // Tapping a tip runs it as the query, so tab 0 shows only that title.
        idleUntil { titles(0) == listOf("欢乐周末") }
    }

    @Test
    fun aSearchRunsOverTheTypeTabsAndAResultOpensItsDetails() {
        type("欢")
        // The search action submits the typed text, 欢.
        activity.mBinding.editQuery.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Tab 0 holds both matches in any order; tabs 2 and 3 each hold one of them.
        idleUntil { titles(0).toSet() == setOf("欢喜冤家", "欢乐周末") }
        idleUntil { titles(2) == listOf("欢喜冤家") }
        idleUntil { titles(3) == listOf("欢乐周末") }
        // The only row of tab 3 is 欢乐周末, so DetailsActivity must receive vodId 9 for it.
        results(3)!!.getChildAt(0).performClick()
        nextStarted()!!.opens(DetailsActivity::class.java, "vodId" to 9)
    }

    @Test
    fun historyRowsGoOneByOneOrAllAtOnce() {
        // iv_clear_x removes only its own history row, both from the list and from storage.
        hotRow("城南").findViewById<View>(R.id.iv_clear_x)!!.performClick()
        idleUntil { hotNames(4) == listOf("星海") }
        assertEquals(listOf("星海"), DownDbManager.getSearchHistory().map { it.name })
        // findViewById returns the first iv_clear under the hot list; after it is tapped, no
        // type-4 rows and no stored history remain.
        hot().findViewById<View>(R.id.iv_clear)!!.performClick()
        idleUntil { hotNames(4).isEmpty() }
        assertTrue(DownDbManager.getSearchHistory().isEmpty())
    }

    @Test
    fun anEmptySearchStaysOnTheHotList() {
        // editQuery is still empty here, so the search is refused with a toast.
        activity.mBinding.editQuery.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        // The hot list stays shown, and the two seeded entries are neither joined nor replaced.
        assertEquals(View.VISIBLE, activity.mBinding.refreshSearch.visibility)
        assertEquals(2, DownDbManager.getSearchHistory().size)
    }
}
