package com.lanrorex.lvd.ui.mine.collect

import android.widget.CheckBox
import android.widget.TextView
import com.drake.brv.utils.bindingAdapter
import com.lanrorex.lvd.ui.idleUntil
import com.txornqqido.nxp.R
import com.lanrorex.lvd.bean.VideoCollectBean
import com.lanrorex.lvd.ui.mine.MineTestBase
import com.lanrorex.lvd.ui.mine.register.LoginActivity
import db.DownDbManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollectActivityTest : MineTestBase() {

    @Test
    fun listOpenEditAndDeleteOneAlsoOnTheServer() {
        listOf(5, 6).forEach { id -> DownDbManager.collectBox().put(VideoCollectBean().apply { videoId = id; videoName = "c$id"; createTime = id }) }
        val activity = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        activity.mBinding.click!!.onActionClick(1)
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        login.mBinding.editAccount.setText("13800000001")
        login.mBinding.editPwd.setText("123456")
        login.mBinding.tvLogin.performClick()
        idleUntil { app.download.user.uid == 1 }

        val list = activity.mBinding.collectRecycler
        idleUntil { list.bindingAdapter.modelCount == 2 }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(5, shadowOf(activity).nextStartedActivity.getIntExtra("vodId", 0))
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("c6", row.findViewById<TextView>(R.id.tv_name)!!.text)
        activity.mBinding.titleBar.rightView.performClick()
        row.performClick()
        idleUntil { row.findViewById<CheckBox>(R.id.cb_check)!!.run { isShown && isChecked } }
        activity.mBinding.click!!.onActionClick(3)
        idleUntil { list.bindingAdapter.modelCount == 1 }
        assertEquals(5, DownDbManager.getCollectList().single().videoId)
        idleUntil { serverLogin()["collects"].asJsonArray.map { it.asJsonObject["collect_vod_id"].asInt } == listOf(5) }
    }
}
