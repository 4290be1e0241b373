package com.lanrorex.lvd.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.serialize.intent.withArguments
import com.lanrorex.lvd.bean.HomeBean
import com.lanrorex.lvd.bean.HomeTop
import com.lanrorex.lvd.bean.LandList
import com.lanrorex.lvd.bean.Type
import com.lanrorex.lvd.bean.VerLand
import com.lanrorex.lvd.bean.VerticalList
import com.lanrorex.lvd.databinding.BinderLandItemBinding
import com.lanrorex.lvd.databinding.BinderRecommendItemBinding
import com.lanrorex.lvd.databinding.BinderVerLandItemBinding
import com.lanrorex.lvd.databinding.BinderVerticalItemBinding
import com.lanrorex.lvd.databinding.HomeHeaderBannerBinding
import com.lanrorex.lvd.ui.classify.ClassifyActivity
import com.lanrorex.lvd.ui.classify.MoreActivity
import com.lanrorex.lvd.ui.clickRow
import com.lanrorex.lvd.ui.hosted
import com.lanrorex.lvd.ui.mainPage
import com.lanrorex.lvd.ui.opens
import com.lanrorex.lvd.ui.player.DetailsActivity
import com.lanrorex.lvd.ui.ServerTest
import com.lanrorex.lvd.ui.nextStarted
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.row
import com.txornqqido.nxp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Exercises the recommended feed on the home screen, whose recycler mixes section models: a banner
 * header, a recommend strip, a horizontal card list, a vertical list, then VerLand sections.
 * holder fetches a section's binding, and tapRow clicks a row and returns the intent it started.
 * opens then checks that intent against the expected activity and extras. The other tests check
 * that More on a reused section opens the section it now shows, and that an unknown type ends its
 * refresh with no rows.
 */
@RunWith(RobolectricTestRunner::class)
class TypeFragmentTest : ServerTest() {
    /**
     * The cast holds because the recycler's rows are bound by a BindingAdapter.
     */
    private fun RecyclerView.holder(i: Int) = getChildViewHolder(row(i)) as BindingAdapter.BindingViewHolder

    /**
     * The result of nextStarted is forced non-null, so a click that starts nothing fails the test
     * here.
     */
    private fun RecyclerView.tapRow(i: Int): Intent {
        clickRow(i)
        return nextStarted()!!
    }

    @Test
    fun theFeedShowsItsSectionsAndEveryTapOpensDetailsClassifyOrMore() {
        val home = mainPage<HomeFragment>()
        idleUntil { home.childFragmentManager.fragments.any { it is TypeFragment } }
        val feed = home.childFragmentManager.fragments.filterIsInstance<TypeFragment>().first()
        assertEquals("推荐", feed.type.type_name)
        val rv = feed.mBinding.recyclerType
        // More than four items means the four fixed sections and at least one VerLand have
        // arrived.
        idleUntil { (rv.adapter?.itemCount ?: 0) > 4 }
        val models = rv.bindingAdapter.models!!
        assertEquals(listOf(HomeBean::class, HomeTop::class, LandList::class, VerticalList::class), models.take(4).map { it!!::class })
        // Five VerLand sections must follow the four fixed ones.
        assertEquals(5, models.drop(4).count { it is VerLand })

        val banner = rv.holder(0).getBinding<HomeHeaderBannerBinding>().bannerHome
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, and the current
        // page's holder is awaited before it is clicked.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        idleUntil { pages.findViewHolderForAdapterPosition(banner.viewPager2.currentItem) != null }
        pages.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView.performClick()
        // The banner click must carry the first banner's vod_id as vodId.
        nextStarted()!!.opens(DetailsActivity::class.java, "vodId" to (models[0] as HomeBean).banners[0].vod_id)

        val top = models[1] as HomeTop
        // The second recommend entry must open classify with that entry's type_id_1 and area_name.
        rv.holder(1).getBinding<BinderRecommendItemBinding>().llRecommend.tapRow(1)
            .opens(ClassifyActivity::class.java, "typeId" to top.recommendList[1].type_id_1, "areaName" to top.recommendList[1].area_name)
        val cards = rv.holder(2).getBinding<BinderLandItemBinding>().recHomeItem
        // The card list fills after the outer row is bound, so the second card is awaited before
        // its name is read.
        idleUntil { cards.childCount > 1 }
        assertEquals("星海彼岸", cards.getChildAt(1).findViewById<TextView>(R.id.tv_name)!!.text.toString())
        cards.tapRow(1)
            .opens(DetailsActivity::class.java, "vodId" to (models[2] as LandList).lands[1].vod_id)

        val verticals = models[3] as VerticalList
        val vertical = rv.holder(3).getBinding<BinderVerticalItemBinding>()
        vertical.recHomeItem.tapRow(1).opens(DetailsActivity::class.java, "vodId" to verticals.verticals[1].vod_id)
        vertical.llMore.performClick()
        // More on the vertical section sends typeId as a string and hotvod 0, while More on
        // VerLand below sends hotvod 1.
        nextStarted()!!.opens(MoreActivity::class.java, "typeId" to "5", "hotvod" to 0)
        // The same model's verticals is read again after the click, so its ids are copied first to
        // detect the change.
        val before = verticals.verticals.map { it.vod_id }
        vertical.llChange.performClick()
        idleUntil { verticals.verticals.map { it.vod_id } != before }
        // After the change, the inner adapter must show as many rows as the new list holds.
        assertEquals(verticals.verticals.size, vertical.recHomeItem.adapter!!.itemCount)

        val land = models[4] as VerLand
        val verLand = rv.holder(4).getBinding<BinderVerLandItemBinding>()
        verLand.recHomeItem.tapRow(0).opens(DetailsActivity::class.java, "vodId" to land.vertical_lands[0].vod_id)
        verLand.root.findViewById<View>(R.id.land_video)!!.performClick()
        nextStarted()!!.opens(DetailsActivity::class.java, "vodId" to land.head_land!!.vod_id)
        verLand.root.findViewById<View>(R.id.tv_classify)!!.performClick()
        // Classify from a VerLand passes the section's type_name under "name", not the "areaName"
        // key the recommend strip uses.
        nextStarted()!!.opens(ClassifyActivity::class.java, "typeId" to land.type_id_1, "name" to land.type_name)
        verLand.llMore.performClick()
        nextStarted()!!.opens(MoreActivity::class.java, "typeId" to land.type_id.toString(), "hotvod" to 1)
        val lands = land.vertical_lands.map { it.vod_id }
        verLand.llChange.performClick()
        idleUntil { land.vertical_lands.map { it.vod_id } != lands }
        // Every section's decorated width must equal the recycler's width, so each spans the full
        // row.
        models.indices.forEach { assertEquals(rv.width, rv.layoutManager!!.getDecoratedMeasuredWidth(rv.holder(it).itemView)) }
    }

    @Test
    fun aRecycledSectionsMoreOpensThatSection() {
        val home = mainPage<HomeFragment>()
        idleUntil { home.childFragmentManager.fragments.any { it is TypeFragment } }
        val rv = home.childFragmentManager.fragments.filterIsInstance<TypeFragment>().first().mBinding.recyclerType
        idleUntil { (rv.adapter?.itemCount ?: 0) > 4 }
        (4 until rv.adapter!!.itemCount).forEach { rv.holder(it) }
        val holder = rv.holder(rv.adapter!!.itemCount - 1)
        holder.getBinding<BinderVerLandItemBinding>().llMore.performClick()
        // typeId is read from the model the holder is bound to now, so a More listener left from
        // an earlier binding would fail this check.
        nextStarted()!!.opens(MoreActivity::class.java, "typeId" to holder.getModel<VerLand>().type_id.toString())
    }

    @Test
    fun anUnknownTypeEndsTheRefreshWithNoRows() {
        // With an unknown type id, the refresh must still stop and leave the adapter empty.
        val b = hosted(TypeFragment().withArguments("type" to Type(99))).mBinding
        idleUntil { !b.refreshType.isRefreshing }
        assertTrue(b.recyclerType.adapter!!.itemCount == 0)
    }
}
