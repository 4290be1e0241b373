package com.lanrorex.lvd.ui.home

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.putExtras
import com.lanrorex.lvd.adapter.NGBannerAdapter
import com.lanrorex.lvd.bean.NGBean
import com.lanrorex.lvd.bean.Type
import com.lanrorex.lvd.databinding.FragmentComicBinding
import com.lanrorex.lvd.ui.comic.SearchComicActivity
import com.txornqqido.nxp.R
import com.welvivio.core.base.BaseFragment
import com.youth.banner.indicator.CircleIndicator

/** The comic page of Home: banners and sections from the server; a tap searches comics by title. */
class ComicFragment : BaseFragment<FragmentComicBinding>(R.layout.fragment_comic) {
    var bannerList: MutableList<NGBean.Banner> = arrayListOf()
    val type: Type by bundle(Type())

    override fun initBind() {
        mBinding.run {
            bannerHome.addBannerLifecycleObserver(requireActivity())
                .setAdapter(NGBannerAdapter(requireActivity(), bannerList))
                .setIndicator(CircleIndicator(requireContext()))
                .setOnBannerListener { _, position ->
                    startActivity(Intent(requireContext(), SearchComicActivity::class.java).putExtras("mQuery" to bannerList[position].title))
                }
            // Section titles and land rows take the whole row of four.
            recyclerType.layoutManager = GridLayoutManager(requireContext(), 4).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int) =
                        if (recyclerType.bindingAdapter.getItemViewType(position) == R.layout.ng_grid_item) 1 else 4
                }
            }
            recyclerType.setup {
                addType<NGBean.Content>(R.layout.novel_title_item)
                addType<NGBean.Content.Model>(ComicItemViewType)
                onClick(R.id.item, ComicItemClick(this@ComicFragment))
            }
        }
    }

    override fun initData() {
        mBinding.refreshType.onRefresh {
            scope { loadComicPage(this@ComicFragment, mBinding, this@onRefresh) }
        }.refresh()
    }
}
