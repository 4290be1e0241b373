package com.lanrorex.lvd.ui.mine.record

import com.lanrorex.lvd.bean.VideoRecordBean
import com.lanrorex.lvd.ui.clickRow
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.nextStarted
import com.lanrorex.lvd.ui.mine.MineTestBase
import com.lanrorex.lvd.ui.mine.register.LoginActivity
import com.drake.brv.utils.bindingAdapter
import db.DownDbManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Seeds two watch records, logs in, and expects the server to hold both records afterward. It then
 * opens one record from the list and checks that delete does nothing with no selection. Next it
 * selects all in edit mode and deletes, then waits for the list, the local database and the server
 * to be empty.
 */
@RunWith(RobolectricTestRunner::class)
class VideoRecordActivityTest : MineTestBase() {

    @Test
    fun listOpenSelectAllAndDeleteAlsoOnTheServer() {
        listOf(3, 4).forEach { id -> DownDbManager.saveRecord(VideoRecordBean().apply { videoId = id; videoName = "v$id"; createTime = id }) }
        login(Robolectric.buildActivity(LoginActivity::class.java).setup().get())
        assertEquals("小明", app.download.user.nick_name)
        // After login, the server must report both local records.
        assertEquals(2, serverLogin()["records"].asJsonArray.size())

        val activity = Robolectric.buildActivity(VideoRecordActivity::class.java).setup().get()
        val list = activity.mBinding.recordRecycler
        idleUntil { list.bindingAdapter.modelCount == 2 }
        list.clickRow(0)
        // createTime is set to the id, so video 4 is newer and must come first.
        assertEquals(4, nextStarted()!!.getIntExtra("vodId", 0))

        // Action 3 before edit mode, with nothing selected, must leave both records.
        activity.mBinding.click!!.handleAction(3)
        assertEquals(2, DownDbManager.getVideoRecords().size)
        activity.mBinding.titleBar.rightView.performClick()
        // Action 2 selects all, so the bound count must become 2.
        activity.mBinding.click!!.handleAction(2)
        assertEquals(2, activity.mBinding.count)
        activity.mBinding.click!!.handleAction(3)
        idleUntil { list.bindingAdapter.modelCount == 0 }
        assertEquals(0, DownDbManager.getVideoRecords().size)
        idleUntil { serverLogin()["records"].asJsonArray.size() == 0 }
    }
}
