/*
 * Tests NovelActivity, the novel shelf, against books saved in DownDbManager whose URLs point at
 * the server's chapter API. The shelf helper fixes the starting rows for each test. The tests
 * cover opening a book in the reader and deleting books in edit mode, then leaving that mode. They
 * also cover the top-bar menu that starts search or local files, and the toasts for an empty shelf
 * and for a book whose chapters cannot be fetched.
 */
package com.lanrorex.lvd.ui.novel

import android.Manifest
import android.view.ViewGroup
import com.drake.brv.utils.bindingAdapter
import com.lanrorex.lvd.bean.SearchRuleData
import com.lanrorex.lvd.ui.ServerTest
import com.lanrorex.lvd.ui.clickRow
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.launchNext
import com.lanrorex.lvd.ui.nextStarted
import com.lanrorex.lvd.ui.rowText
import com.lanrorex.lvd.ui.novel.local.LocalActivity
import db.DownDbManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NovelShelfTest : ServerTest() {
    /**
     * Saves one book per id, named b plus the id, then builds the activity and waits until the
     * list shows that many rows. With no ids the shelf is empty and the wait is for zero rows.
     */
    private fun shelf(vararg ids: Int): NovelActivity {
        for (id in ids) DownDbManager.saveShelf(SearchRuleData().apply { name = "b$id"; url = "$host/api.php/v1.book/chapters?id=$id" })
        val activity = Robolectric.buildActivity(NovelActivity::class.java).setup().get()
        idleUntil { activity.mBinding.recyclerNovel.bindingAdapter.modelCount == ids.size }
        return activity
    }

    @Test
    fun aBookFetchesItsChaptersAndOpensInTheReader() {
        val books = shelf(0, 1).mBinding.recyclerNovel
        // Books appear in the order saved, so id 1 is row 1.
        assertEquals("b1", books.rowText(1))
        books.clickRow(1)
        val text = launchNext<NovelReadActivity>().mBinding.tvContent
        idleUntil { text.text.isNotEmpty() }
        // The reader shows the name the server returns for id 1, not the shelf name b1.
        assertEquals("星辰变 第1章\n作者乙：正文1", text.text.toString())
    }

    @Test
    fun editModeDeletesTheCheckedBooksAndBackLeavesIt() {
        val activity = shelf(0, 1)
        activity.mBinding.run {
            tvEdit.performClick()
            // In edit mode a row click checks the row, and tvDel shows the checked count in
            // parentheses.
            recyclerNovel.clickRow(0)
            assertEquals("删除(1)", tvDel.text.toString())
            tvDel.performClick()
            idleUntil { recyclerNovel.bindingAdapter.modelCount == 1 }
            // Deleting row 0 leaves only b1, both on screen and in the stored shelf.
            assertEquals("b1", DownDbManager.getShelf(false).single().name)
            click(tvEdit)
            // The bar's first child, pressed while editing, ends edit mode rather than finishing
            // the activity.
            novelBar.getChildAt(0).performClick()
            assertFalse(recyclerNovel.bindingAdapter.toggleMode)
            assertFalse(activity.isFinishing)
        }
    }

    @Test
    fun theMenuSearchesNovelsAndOpensLocalNovelsWhenStorageIsGranted() {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("sdcard")
        // External storage is present and MANAGE_EXTERNAL_STORAGE is granted, so the menu's second
        // entry can start LocalActivity.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val activity = shelf()
        for (row in 0..1) {
            // The menu is reopened on each pass. Row 0 must start SearchNovelActivity and row 1
            // LocalActivity, matched by the class name of the next started intent.
            activity.mBinding.novelBar.rightView.performClick()
            // The menu rows sit two ViewGroups below the dialog's content view.
            val popup = ShadowDialog.getLatestDialog().requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            (popup.getChildAt(0) as ViewGroup).getChildAt(row).performClick()
            assertEquals(listOf(SearchNovelActivity::class, LocalActivity::class)[row].java.name, nextStarted()!!.component!!.className)
        }
    }

    @Test
    fun anEmptyShelfCannotBeEditedAndABookWithoutChaptersStaysPut() {
        val activity = shelf()
        // On an empty shelf the edit button only shows a toast.
        activity.mBinding.tvEdit.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "请先添加小说" }
        // This book has no name, and the server yields no chapters for id 99.
        DownDbManager.saveShelf(SearchRuleData().apply { url = "$host/api.php/v1.book/chapters?id=99" })
        // The refresh reloads the shelf, so the new book becomes row 0.
        activity.mBinding.novelStatus.refresh()
        activity.mBinding.recyclerNovel.clickRow(0)
        idleUntil { ShadowToast.getTextOfLatestToast() == "章节获取失败，请重试" }
        // After the failure nothing is started and the bubble dialog is not left open.
        assertNull(nextStarted())
        assertFalse(activity.bubbleDialog.isShowing)
    }
}
