package com.lanrorex.lvd.ui.live

import com.lanrorex.lvd.bean.LiveBean
import com.drake.brv.utils.bindingAdapter
import com.lanrorex.lvd.ui.player.DetailsActivity
import com.lanrorex.lvd.ui.ServerTest
import com.lanrorex.lvd.ui.nextStarted
import com.lanrorex.lvd.ui.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveActivityTest : ServerTest() {
    @Test
    fun groupsExpandAndCollapseAndAChannelPlaysLive() {
        val rv = Robolectric.buildActivity(LiveActivity::class.java).setup().get().mBinding.liveRecycler
        idleUntil { rv.childCount == 2 }
        val group = rv.bindingAdapter.getModel<LiveBean.LiveVideo>(0)
        rv.getChildAt(0).performClick()
        idleUntil { rv.childCount == 2 + group.lives.size }
        rv.getChildAt(1).performClick()
        nextStarted()!!.run {
            assertEquals(DetailsActivity::class.java.name, component!!.className)
            assertEquals(group.lives[0].vod_id, getIntExtra("vodId", 0))
            assertTrue(getBooleanExtra("isLive", false))
        }
        rv.getChildAt(0).performClick()
        idleUntil { rv.childCount == 2 }
    }
}
