package com.lanrorex.lvd.ui.home

import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.welvivio.core.base.BaseFragment
import com.lanrorex.lvd.adapter.NGBannerAdapter
import com.lanrorex.lvd.bean.NGBean
import com.lanrorex.lvd.bean.Type
import com.lanrorex.lvd.databinding.FragmentNovelBinding
import com.lanrorex.lvd.ui.comic.SearchComicActivity
import com.txornqqido.nxp.R
import com.youth.banner.indicator.CircleIndicator
import decoration.Orientation
import delegate.ArgumentDelegate
import intents.putExtras
import recycler.bindingAdapter
import recycler.divider
import recycler.setup
import refresh.launchLoad
import kotlin.reflect.KProperty

class NovelFragment : BaseFragment<FragmentNovelBinding>(R.layout.fragment_novel) {

    /**
     * Banner clicks index this list by banner position, so it must hold the same items, in the
     * same order, as the banner shows.
     */
    private var bannerList: MutableList<NGBean.Banner> = arrayListOf()

    // Read from the fragment arguments under the property name, falling back to the default
    private val type: Type by run {
        val defaultType = Type(37)
        ArgumentDelegate<Fragment?, Type> { property: KProperty<*> ->
            val name = property.name
            // This branch depends only on the class, so it is fixed for Type. An argument of any
            // other type fails the safe cast and yields the default.
            val value = if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
                this?.arguments?.getParcelable<Parcelable>(name) as? Type
            } else {
                this?.arguments?.getSerializable(name) as? Type
            }
            value ?: defaultType
        }
    }

    override fun initBind() {
        mBinding.run {
            bannerHome
                .addBannerLifecycleObserver(requireActivity())
                .setAdapter(NGBannerAdapter(requireActivity(), bannerList))
                .setIndicator(CircleIndicator(requireContext()))
                .setOnBannerListener { _, position ->
                    val banner = this@NovelFragment.bannerList[position]
                    // Only banners without an ad open the search screen. Clicking an ad banner
                    // does nothing here.
                    if (banner.ad == null) {
                        val params = arrayOf<Pair<String, Any?>>("mQuery" to banner.title)
                        val intent = this@NovelFragment.context?.let { context ->
                            Intent(context, SearchComicActivity::class.java).apply {
                                if (params.isNotEmpty()) putExtras(*params)
                            }
                        } ?: Intent()
                        startActivity(intent)
                    }
                }
            // The grid has four columns. Title and land rows span all four, and every other item
            // takes one cell.
            GridLayoutManager(requireActivity(), 4).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // A negative position, such as RecyclerView.NO_POSITION, gets span 0
                        // without asking the adapter.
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
                orientation = Orientation.GRID
            }
            recyclerType.setup {
                addType<NGBean.Content>(R.layout.novel_simple_item)
                // Model rows use ng_land_item, which the span lookup widens to the full row.
                addType<NGBean.Content.Model> { R.layout.ng_land_item }
                onClick(R.id.item) {
                    val novel = getModel<NGBean.Content>()
                    val intent = Intent(requireActivity(), SearchComicActivity::class.java)
                    intent.putExtras("mQuery" to novel.title)
                    startActivity(intent)
                }
            }
        }
    }

    override fun initData() {
        val binding = mBinding
        // This registers the load, and refresh() then starts the first one at once.
        binding.refreshType.onRefresh {
            launchLoad(
                NovelLoadCoroutine(
                    this@NovelFragment,
                    binding,
                    this
                )
            )
        }.refresh()
    }
}
