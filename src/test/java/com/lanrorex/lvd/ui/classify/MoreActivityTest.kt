/*
 * Opens the more list for a section. It checks that the title comes from the server, that three
 * rows load, and that a row opens DetailsActivity with its vod id.
 */
package com.lanrorex.lvd.ui.classify

import android.content.Intent
import android.widget.TextView
import com.drake.serialize.intent.putExtras
import com.lanrorex.lvd.ui.opens
import com.lanrorex.lvd.ui.player.DetailsActivity
import com.lanrorex.lvd.ui.ServerTest
import com.lanrorex.lvd.ui.nextStarted
import com.lanrorex.lvd.ui.idleUntil
import com.videoplayer.nxp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MoreActivityTest : ServerTest() {
    @Test
    fun aSectionsMoreListIsTitledByTheServerAndItsRowsOpenDetails() {
        // The extras go in with the types the screen reads: typeId as a String and hotvod as an
        // Int.
        val intent = Intent(RuntimeEnvironment.getApplication(), MoreActivity::class.java).putExtras("typeId" to "1", "hotvod" to 1)
        val b = Robolectric.buildActivity(MoreActivity::class.java, intent).setup().get().mBinding
        idleUntil { b.recyclerMore.childCount == 3 }
        assertEquals("电视剧", b.barMore.titleView.text.toString())
        assertEquals("城南旧事", b.recyclerMore.getChildAt(1).findViewById<TextView>(R.id.tv_name)!!.text.toString())
        // Row 1 holds video 2, so its click must carry vodId 2.
        b.recyclerMore.getChildAt(1).performClick()
        nextStarted()!!.opens(DetailsActivity::class.java, "vodId" to 2)
    }
}
