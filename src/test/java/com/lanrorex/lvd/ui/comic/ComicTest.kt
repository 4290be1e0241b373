/*
 * Follows a comic from the search results to its chapters and then to the pages of a chapter, with
 * each next screen launched from the intent the previous one started. It then checks that the
 * chapter read is recorded while the shelf stays empty. A second test checks that an empty query
 * only shows a toast.
 */
package com.lanrorex.lvd.ui.comic

import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.lanrorex.lvd.bean.SearchRuleData
import com.lanrorex.lvd.ui.ServerTest
import com.lanrorex.lvd.ui.clickRow
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.launchNext
import com.lanrorex.lvd.ui.rowText
import db.DownDbManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ComicTest : ServerTest() {
    @Test
    fun aFoundComicShowsItsChaptersAndTheChapterReadGoesToTheRecords() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchComicActivity::class.java).putExtra("mQuery", "画师")
        val found = Robolectric.buildActivity(SearchComicActivity::class.java, intent).setup().get().mBinding.recyclerSearch
        // The query returns two results, and row 1 is the one followed.
        idleUntil { found.bindingAdapter.modelCount == 2 }
        assertEquals("灌篮", found.rowText(1))
        found.clickRow(1)
        val chapters = launchNext<ComicDetailsActivity>().mBinding.recyclerChapter
        idleUntil { chapters.bindingAdapter.modelCount == 3 }
        assertEquals("第3章", chapters.rowText(2))
        chapters.clickRow(2)
        val pages = launchNext<ComicReadActivity>().mBinding.recyclerRead
        idleUntil { pages.bindingAdapter.modelCount == 3 }
        // Only the suffix of the first page's image is checked, not the server address in front of
        // it.
        assertTrue(pages.models!![0].toString().endsWith("/pic/b4_2_0.png"))
        val records = Robolectric.buildActivity(ComicRecordActivity::class.java).setup().get().mBinding.recyclerRecord
        val record = records.models!!.single() as SearchRuleData
        // chapterPos 2 is the zero-based position of the third chapter clicked above.
        assertEquals("灌篮" to 2, record.name to record.chapterPos)
        assertEquals("灌篮 第3章", records.rowText(0))
        // Reading the chapter adds a record but nothing to the shelf.
        assertTrue(DownDbManager.getShelf(false).isEmpty())
    }

    @Test
    fun anEmptySearchAsksForWordsAndSendsNothing() {
        val search = Robolectric.buildActivity(SearchComicActivity::class.java).setup().get()
        // Fires the search action while the edit field is empty.
        search.mBinding.editQuery.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        // The models stay null, so no result ever filled the list.
        assertNull(search.mBinding.recyclerSearch.models)
    }
}
