package com.lanrorex.lvd.ui.mine.collect

import android.widget.CheckBox
import android.widget.TextView
import com.drake.brv.utils.bindingAdapter
import com.lanrorex.lvd.ui.clickRow
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.launchNext
import com.lanrorex.lvd.ui.nextStarted
import com.txornqqido.nxp.R
import com.lanrorex.lvd.bean.VideoCollectBean
import com.lanrorex.lvd.ui.mine.MineTestBase
import db.DownDbManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Follows collects through the local database, the list screen and the server. Two collects are
 * saved locally, then the user logs in from the screen's action. One row is opened, the other is
 * checked in edit mode and deleted. The test then waits until both the local box and the server
 * hold only video 5.
 */
@RunWith(RobolectricTestRunner::class)
class CollectActivityTest : MineTestBase() {

    @Test
    fun listOpenEditAndDeleteOneAlsoOnTheServer() {
        // createTime is set to the id, so video 6 is newer; the test expects it first, which
        // leaves video 5 at row 1.
        listOf(5, 6).forEach { id -> DownDbManager.collectBox().put(VideoCollectBean().apply { videoId = id; videoName = "c$id"; createTime = id }) }
        val activity = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        activity.mBinding.click!!.onActionClick(1)
        // Action 1 starts the login screen, launchNext builds it from the started intent, and
        // login signs in there.
        login(launchNext())

        val list = activity.mBinding.collectRecycler
        idleUntil { list.bindingAdapter.modelCount == 2 }
        list.clickRow(1)
        assertEquals(5, nextStarted()!!.getIntExtra("vodId", 0))
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("c6", row.findViewById<TextView>(R.id.tv_name)!!.text)
        // The title bar's right button turns on edit mode, so the row click then checks the row
        // instead of opening it.
        activity.mBinding.titleBar.rightView.performClick()
        row.performClick()
        idleUntil { row.findViewById<CheckBox>(R.id.cb_check)!!.run { isShown && isChecked } }
        // Action 3 deletes the checked rows.
        activity.mBinding.click!!.onActionClick(3)
        idleUntil { list.bindingAdapter.modelCount == 1 }
        assertEquals(5, DownDbManager.getCollectList().single().videoId)
        idleUntil { serverLogin()["collects"].asJsonArray.map { it.asJsonObject["collect_vod_id"].asInt } == listOf(5) }
    }
}
