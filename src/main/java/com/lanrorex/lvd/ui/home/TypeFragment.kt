/*
 * Shows one category's feed in a refreshable grid list and ties a banner's auto-scroll to this
 * fragment's pause and resume. initBind registers each bean type with its item layout, click
 * actions and HomeItemBinder. initData makes each refresh run HomeDataLoader inside a scope, with
 * errors sent to HomeLoadError.
 */
package com.lanrorex.lvd.ui.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.serialize.intent.bundle
import com.welvivio.core.base.BaseFragment
import com.lanrorex.lvd.bean.HomeBean
import com.lanrorex.lvd.bean.HomeTop
import com.lanrorex.lvd.bean.LandList
import com.lanrorex.lvd.bean.LikeMore
import com.lanrorex.lvd.bean.MoreLike
import com.lanrorex.lvd.bean.Type
import com.lanrorex.lvd.bean.VerLand
import com.lanrorex.lvd.bean.VerticalList
import com.lanrorex.lvd.databinding.FragmentTypeBinding
import com.txornqqido.nxp.R
import com.zhpan.bannerview.BannerViewPager

class TypeFragment :
    BaseFragment<FragmentTypeBinding>(R.layout.fragment_type),DefaultLifecycleObserver {

    private var bannerView: BannerViewPager<*>? = null

    /**
     * Category read from the fragment arguments; a default Type() is used when none was passed.
     */
    val type: Type by bundle(Type())

    /**
     * True between onResume and onPause, so code holding this fragment can tell whether it is in
     * the foreground.
     */
    var isResume: Boolean = false

    override fun initBind() {

        mBinding.recyclerType.run {
            // The grid has 15 spans, so an item that takes 5 spans fits three to a row.
            grid(15)
            divider {
                includeVisible = true
                orientation = DividerOrientation.GRID
            }
            setup {
                addType<HomeBean>(R.layout.home_header_banner)
                addType<HomeTop>(R.layout.binder_recommend_item)
                addType<LandList>(R.layout.binder_land_item)
                addType<VerticalList>(R.layout.binder_vertical_item)
                addType<VerLand>(R.layout.binder_ver_land_item)
                addType<LikeMore>(R.layout.home_like_more_item)
                addType<MoreLike>(R.layout.more_like_item)
                onClick(R.id.tv_classify, VerLandClassifyClickAction(this@TypeFragment))
                onClick(R.id.land_video, HeadLandDetailsClickAction(this@TypeFragment))
                onClick(R.id.item, MoreLikeDetailsClickAction(this@TypeFragment))

                onBind(HomeItemBinder(this@TypeFragment))
            }

        }

    }

    override fun initData() {
        // The block is only registered here; the chained showLoading shows the loading state and
        // starts the first refresh.
        mBinding.refreshType.onRefresh {
            scope {
                // Every refresh reloads from page 1. Errors go to HomeLoadError.
                HomeDataLoader(this@onRefresh, this@TypeFragment).loadData(this)
            }.catch(HomeLoadError)
        }.showLoading()

    }


    override fun onDestroy() {
        super<BaseFragment>.onDestroy()
        // Stops the banner's auto-scroll so its loop does not outlive the fragment; nothing
        // happens while bannerView is null.
        bannerView?.run {
            stopLoop()
        }
    }

    override fun onPause() {
        super<BaseFragment>.onPause()
        isResume = false

        // Paired with startLoop in onResume, so the banner scrolls only while the fragment is
        // resumed.
        bannerView?.run {
            stopLoop()
        }

    }

    override fun onResume() {
        super<BaseFragment>.onResume()
        isResume = true
        bannerView?.run {
            startLoop()
        }
    }

    /**
     * These DefaultLifecycleObserver callbacks only call the interface defaults, which are empty,
     * and run only if this fragment is added as an observer to some lifecycle.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
    }


}
