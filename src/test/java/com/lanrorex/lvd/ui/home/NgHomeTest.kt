/*
 * Drives the novel and comic home tabs against the server. Each tab fragment is hosted with a Type
 * argument, and the test waits until its recycler has models. It then checks row texts, and
 * expects a row tap to start the matching search activity with the row's title as the mQuery
 * extra. show is the shared setup both tests call first, so no assertion runs on an empty list.
 */
package com.lanrorex.lvd.ui.home

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.serialize.intent.withArguments
import com.lanrorex.lvd.bean.Type
import com.lanrorex.lvd.ui.ServerTest
import com.lanrorex.lvd.ui.clickRow
import com.lanrorex.lvd.ui.hosted
import com.lanrorex.lvd.ui.comic.SearchComicActivity
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.nextStarted
import com.lanrorex.lvd.ui.rowText
import com.lanrorex.lvd.ui.novel.SearchNovelActivity
import com.txornqqido.nxp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NgHomeTest : ServerTest() {
    /**
     * The type goes under the key "type", which the fragment reads as its argument. Returning
     * before modelCount is positive would let the count assertions read zero.
     */
    private fun show(fragment: Fragment, type: Type): RecyclerView {
        val list = hosted(fragment.withArguments("type" to type)).requireView().requireViewById<RecyclerView>(R.id.recycler_type)
        idleUntil { list.bindingAdapter.modelCount > 0 }
        return list
    }

    @Test
    fun novelTabShowsSectionsAndBannersAndATapSearchesNovelsByTitle() {
        val fragment = NovelFragment()
        val list = show(fragment, Type(10, "小说"))
        assertEquals(5, list.bindingAdapter.modelCount)
        assertEquals("剑来", fragment.bannerList[0].title)
        // Rows are read out of order: position 0 holds the section name, while positions 1 and 4
        // are items showing title and author joined by a space.
        assertEquals(listOf("玄幻", "都市之王 作者丙", "剑来 作者甲"), listOf(0, 4, 1).map(list::rowText))
        list.clickRow(1)
        val intent = nextStarted()!!
        // Only the title part of the row text, without the author, is expected as the query.
        assertEquals(SearchNovelActivity::class.java.name to "剑来", intent.component!!.className to intent.getStringExtra("mQuery"))
    }

    @Test
    fun comicTabShowsSectionsAndATapSearchesComicsByTitle() {
        val list = show(ComicFragment(), Type(11, "漫画"))
        assertEquals(4, list.bindingAdapter.modelCount)
        assertEquals("灌篮 画师乙", list.rowText(3))
        list.clickRow(3)
        val intent = nextStarted()!!
        assertEquals(SearchComicActivity::class.java.name to "灌篮", intent.component!!.className to intent.getStringExtra("mQuery"))
    }
}
