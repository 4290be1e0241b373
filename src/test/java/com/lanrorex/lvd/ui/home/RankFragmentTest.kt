package com.lanrorex.lvd.ui.home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.lanrorex.lvd.ui.mainPage
import com.lanrorex.lvd.ui.opens
import com.lanrorex.lvd.ui.player.DetailsActivity
import com.lanrorex.lvd.ui.ServerTest
import com.lanrorex.lvd.ui.nextStarted
import com.lanrorex.lvd.ui.idleUntil
import com.txornqqido.nxp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Checks the rank page of the main screen. Once the rank types load, the tab strip must hold one
 * tab per type, and tapping the second tab must move the pager to page 1. That page's child list
 * must show its first three rows with distinct badge images, rank numbers and titles. A row tap
 * must open the details screen.
 */
@RunWith(RobolectricTestRunner::class)
class RankFragmentTest : ServerTest() {
    @Test
    fun eachRankTypeIsATabWhoseTapTurnsToItsPagedListWithTopThreeBadges() {
        val rank = mainPage<RankFragment>(R.id.navigation_main_rank)
        idleUntil { rank.typeList.isNotEmpty() }
        val b = rank.mBinding
        // The tab layout's first child is the strip that holds the tab views, so its child count
        // is the number of tabs.
        assertEquals(rank.typeList.size, (b.tabRank.getChildAt(0) as ViewGroup).childCount)
        (b.tabRank.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        assertEquals(1, b.pagerRank.currentItem)

        lateinit var list: RecyclerView
        idleUntil {
            // Child fragments are matched by type_id rather than by position, because the pager
            // can hold more than one page. The wait also needs the refresh to have ended and more
            // than two rows laid out, so rows 0 to 2 exist below.
            rank.childFragmentManager.fragments.filterIsInstance<RankChildFragment>().firstOrNull { it.type.type_id == rank.typeList[1].type_id }
                ?.let { list = it.mBinding.rvRank; it.mBinding.refreshRank.isRefreshing.not() && list.childCount > 2 } ?: false
        }
        val tags = (0..2).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_tag)!! }
        // createdFromResId gives the drawable resource each tag background was inflated from, so
        // the three rows can be told apart by badge.
        val badges = tags.map { shadowOf(it.background).createdFromResId }
        assertEquals(listOf(R.mipmap.ic_rank_item_first, R.mipmap.ic_rank_item_second, R.mipmap.ic_rank_item_three), badges)
        assertEquals("1", tags[0].text.toString())
        assertEquals(listOf("星海彼岸", "雨夜追凶", "欢喜冤家"), (0..2).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name)!!.text.toString() })
        list.getChildAt(0).performClick()
        nextStarted()!!.opens(DetailsActivity::class.java)
    }
}
