/*
 * Shows a home tab with a clickable banner above a four-column grid, filled through
 * pull-to-refresh. initBind wires the banner to bannerList and sets up the grid's span sizes,
 * spacing, row types and click handler. initData registers the refresh handler and fires it at
 * once, so the first load happens when the fragment starts. Each refresh runs loadNovelPage in a
 * scope, passing the fragment, its binding and the refresh layout.
 */
package com.lanrorex.lvd.ui.home

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.putExtras
import com.welvivio.core.base.BaseFragment
import com.lanrorex.lvd.adapter.NGBannerAdapter
import com.lanrorex.lvd.bean.NGBean
import com.lanrorex.lvd.bean.Type
import com.lanrorex.lvd.databinding.FragmentNovelBinding
import com.lanrorex.lvd.ui.novel.SearchNovelActivity
import com.txornqqido.nxp.R
import com.youth.banner.indicator.CircleIndicator

class NovelFragment : BaseFragment<FragmentNovelBinding>(R.layout.fragment_novel) {

    /**
     * The banner adapter and the click listener share this list. The listener indexes it by banner
     * position, so it must hold the same items, in the same order, as the adapter shows.
     */
    var bannerList: MutableList<NGBean.Banner> = arrayListOf()

    // Read from the fragment arguments under the property name, falling back to the default
    val type: Type by bundle(Type(37))

    override fun initBind() {
        mBinding.run {
            bannerHome
                .addBannerLifecycleObserver(requireActivity())
                .setAdapter(NGBannerAdapter(requireActivity(), bannerList))
                .setIndicator(CircleIndicator(requireContext()))
                .setOnBannerListener { _, position ->
                    val banner = this@NovelFragment.bannerList[position]
                    // Only banners without an ad open the search screen. Taps on ad banners do
                    // nothing here.
                    if (banner.ad == null) {
                        val params = arrayOf<Pair<String, Any?>>("mQuery" to banner.title)
                        // If the fragment has no context, an empty Intent is started in place of
                        // the search screen.
                        val intent = this@NovelFragment.context?.let { context ->
                            Intent(context, SearchNovelActivity::class.java).apply {
                                if (params.isNotEmpty()) putExtras(*params)
                            }
                        } ?: Intent()
                        startActivity(intent)
                    }
                }
            // There are four spans per row. Title and land rows take all 4, so each fills its own
            // row. Any other layout takes 1, so four such items share a row.
            GridLayoutManager(requireActivity(), 4).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // A negative position, such as -1, gets span 0 and the adapter is not
                        // asked for its type.
                        if (position < 0) return 0
                        return when (recyclerType.bindingAdapter.getItemViewType(position)) {
                            R.layout.novel_title_item -> {
                                4
                            }
                            R.layout.ng_land_item -> {
                                4
                            }
                            else -> 1
                        }
                    }
                }
                recyclerType.layoutManager = this
            }
            recyclerType.divider {
                setDivider(10, true)
                includeVisible = true
                orientation = DividerOrientation.GRID
            }
            recyclerType.setup {
                addType<NGBean.Content>(R.layout.novel_title_item)
                // Land rows are widened to the full row by the span lookup.
                addType<NGBean.Content.Model>(NgItemTypeSelector)
                // Taps on the view with id item go to NovelItemClick, built with this fragment.
                onClick(R.id.item, NovelItemClick(this@NovelFragment))
            }
        }
    }

    override fun initData() {
        // Inside the handler, this@onRefresh is the refresh layout, passed on as the loader's
        // third argument. The trailing refresh() runs the handler right away.
        mBinding.refreshType.onRefresh {
            scope {
                loadNovelPage(
                    this@NovelFragment,
                    mBinding,
                    this@onRefresh
                )
            }
        }.refresh()
    }
}
