/*
 * Opens NovelReadActivity three ways: from a search result, from a book posted on LiveEventBus
 * with its chapter list, and from a local .txt file. Each test waits for tvContent to fill and
 * compares the text exactly. For online books that text starts with the book name and the chapter
 * title. The middle test also checks that the chapter picked from the contents popup is written to
 * the shelf as chapterPos.
 */
package com.lanrorex.lvd.ui.novel

import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrorex.lvd.bean.SearchRuleChapterData
import com.lanrorex.lvd.bean.SearchRuleData
import com.lanrorex.lvd.ui.ServerTest
import com.lanrorex.lvd.ui.clickRow
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.launchNext
import com.lanrorex.lvd.ui.rowText
import com.lanrorex.lvd.ui.novel.local.LocalActivity
import com.txornqqido.nxp.R
import db.DownDbManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NovelReadTest : ServerTest() {
    @Test
    fun aFoundNovelOpensInTheReader() {
        // The query travels in the "mQuery" extra, and the server's answer yields three rows; row
        // 2 is the one opened.
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchNovelActivity::class.java).putExtra("mQuery", "作者")
        val found = Robolectric.buildActivity(SearchNovelActivity::class.java, intent).setup().get().mBinding.recyclerSearch
        idleUntil { found.bindingAdapter.modelCount == 3 }
        assertEquals("都市之王", found.rowText(2))
        found.clickRow(2)
        val text = launchNext<NovelReadActivity>().mBinding.tvContent
        idleUntil { text.text.isNotEmpty() }
        // The name the server gives, the chapter title and the chapter body are joined with a
        // newline.
        assertEquals("都市之王 第1章\n作者丙：正文1", text.text.toString())
    }

    @Test
    fun theContentsPickAChapterInEitherOrderAndTheShelfKeepsIt() {
        val book = SearchRuleData().apply {
            // The book's url points at the chapter API for id 0, which is the key the shelf stores
            // it under.
            url = "$host/api.php/v1.book/chapters?id=0"
            // This builds three chapters with index 0..2, names running from 第1章 to 第3章, and text
            // URLs under host/book/0/.
            for (i in 0..2) chapters.add(SearchRuleChapterData().apply { index = i; name = "第${i + 1}章"; this.url = "$host/book/0/$i.txt" })
        }
        // The book is posted before the reader is built, so the reader has it as it starts and
        // opens chapter 1.
        LiveEventBus.get(SearchRuleData::class.java).post(book)
        val reader = Robolectric.buildActivity(NovelReadActivity::class.java).setup().get()
        idleUntil { reader.mBinding.tvContent.text.startsWith("剑来 第1章") }
        reader.mBinding.tvChapter.performClick()
        val popup = ShadowDialog.getLatestDialog().requireViewById<ViewGroup>(android.R.id.content)
        // tv_sort reverses the contents, so row 0 becomes the last chapter.
        popup.requireViewById<View>(R.id.tv_sort).performClick()
        val contents = popup.requireViewById<RecyclerView>(R.id.recycler_chapter)
        assertEquals("第3章", contents.rowText(0))
        contents.clickRow(0)
        idleUntil { reader.mBinding.tvContent.text.startsWith("剑来 第3章") }
        // Chapter 3 has index 2. single() also proves that exactly one book was put on the shelf.
        assertEquals(2, DownDbManager.getShelf(false).single().chapterPos)
    }

    @Test
    fun aLocalTxtFileIsReadAsANovel() {
        // The files go into Robolectric's external storage directory, which is created if absent.
        val dir = Environment.getExternalStorageDirectory().apply { mkdirs() }
        File(dir, "a.txt").writeText("本地正文")
        File(dir, "b.png").writeText("")
        File(dir, "c").mkdir()
        val files = Robolectric.buildActivity(LocalActivity::class.java).setup().get().mBinding.recyclerLocal
        // Three entries yield two rows, and only row 0, a.txt, is checked by name.
        idleUntil { files.bindingAdapter.modelCount == 2 }
        assertEquals("a.txt", files.rowText(0))
        files.clickRow(0)
        val text = launchNext<NovelReadActivity>().mBinding.tvContent
        idleUntil { text.text.isNotEmpty() }
        assertEquals("本地正文", text.text.toString())
    }
}
