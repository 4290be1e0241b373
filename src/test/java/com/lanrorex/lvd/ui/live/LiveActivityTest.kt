package com.lanrorex.lvd.ui.live

import android.widget.TextView
import com.lanrorex.lvd.bean.LiveBean
import com.drake.brv.utils.bindingAdapter
import com.lanrorex.lvd.ui.opens
import com.lanrorex.lvd.ui.player.DetailsActivity
import com.lanrorex.lvd.ui.ServerTest
import com.lanrorex.lvd.ui.nextStarted
import com.lanrorex.lvd.ui.idleUntil
import com.txornqqido.nxp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Checks the live channel list. It must start with two collapsed group rows, and tapping the first
 * group must insert its channels right after it. Tapping a channel must start the details screen
 * in live mode, and tapping the group again must collapse the list back to two rows.
 */
@RunWith(RobolectricTestRunner::class)
class LiveActivityTest : ServerTest() {
    @Test
    fun groupsExpandAndCollapseAndAChannelPlaysLive() {
        val rv = Robolectric.buildActivity(LiveActivity::class.java).setup().get().mBinding.liveRecycler
        // Two rows means both groups are shown and neither is expanded.
        idleUntil { rv.childCount == 2 }
        assertEquals("央视", (rv.getChildAt(0) as TextView).text.toString())
        val group = rv.bindingAdapter.getModel<LiveBean.LiveVideo>(0)
        rv.getChildAt(0).performClick()
        // Expanding adds one row per entry in the group's lives, right after the group, so the
        // first channel sits at position 1.
        idleUntil { rv.childCount == 2 + group.lives.size }
        assertEquals("综合频道", rv.getChildAt(1).findViewById<TextView>(R.id.tv_name)!!.text.toString())
        rv.getChildAt(1).performClick()
        // The channel's vod_id goes as vodId, with isLive set to true.
        nextStarted()!!.opens(DetailsActivity::class.java, "vodId" to group.lives[0].vod_id, "isLive" to true)
        rv.getChildAt(0).performClick()
        idleUntil { rv.childCount == 2 }
    }
}
