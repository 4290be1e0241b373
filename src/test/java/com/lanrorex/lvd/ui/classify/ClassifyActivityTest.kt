/*
 * Opens the category screen preset to an area and checks the filter rows, the summary line and the
 * content list as the filters change. Each filter row keeps exactly one chip selected. A tap
 * updates postClassifyContent, the content reloads, and the test polls the ids of the loaded
 * models.
 */
package com.lanrorex.lvd.ui.classify

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.serialize.intent.putExtras
import com.lanrorex.lvd.bean.ClassifyContent
import com.lanrorex.lvd.bean.ClassifyType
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
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClassifyActivityTest : ServerTest() {
    @Test
    fun aPresetAreaAndEachTappedFilterKeepOneCheckedPerRowAndReloadTheContent() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ClassifyActivity::class.java)
            .putExtras("typeId" to 1, "name" to "电视剧", "areaName" to "香港")
        val a = Robolectric.buildActivity(ClassifyActivity::class.java, intent).setup().get()
        val b = a.mBinding
        // Reads the vod_id of each loaded model; every model must be a ClassifyContent.Video.
        val ids = { b.rvContent.bindingAdapter.models.orEmpty().map { (it as ClassifyContent.Video).vod_id } }
        // With the preset area, only video 3 matches.
        idleUntil { b.rvContent.adapter != null && ids() == listOf(3) }
        assertEquals("电视剧", b.barClassify.titleView.text.toString())
        assertEquals("全部 · 香港 · 全部 · 最热", b.tvTypeCount.text.toString())
        // Collects the texts of a row's selected chips from its child views.
        val selected = { rv: RecyclerView -> (0 until rv.childCount).map { rv.getChildAt(it) as TextView }.filter { it.isSelected }.map { it.text.toString() } }
        assertEquals(listOf("香港"), selected(b.rvArea))
        assertEquals(listOf("最热"), selected(b.rvRank))

        val years = b.rvYear.bindingAdapter.models!!.map { it as ClassifyType.Year }
        val y2023 = years.indexOfFirst { it.type_name == "2023" }
        b.rvYear.getChildAt(y2023).performClick()
        assertEquals(listOf(y2023), years.indices.filter { years[it].checked })
        assertEquals("2023", a.postClassifyContent.year)
        // With the preset area and the year 2023, no video matches, so the list empties.
        idleUntil { ids().isEmpty() }
        assertEquals(listOf("2023"), selected(b.rvYear))

        // Tapping the first area chip replaces the preset area; with the year 2023 the list then
        // holds only video 2.
        b.rvArea.getChildAt(0).performClick()
        idleUntil { ids() == listOf(2) && b.rvContent.childCount > 0 }
        assertEquals("城南旧事", b.rvContent.getChildAt(0).findViewById<TextView>(R.id.tv_name)!!.text.toString())
        b.rvContent.getChildAt(0).performClick()
        nextStarted()!!.opens(DetailsActivity::class.java, "vodId" to 2)
    }
}
