/*
 * Shows one ranking list as a lazily loaded tab, with its ranking type taken from the fragment
 * arguments. initBind builds a vertical list of Video rows spaced 14 apart, bound by RankItemBind
 * and handled on click by RankItemClick. initData registers a refresh handler that runs
 * RankPageCoroutine in a scope, and starts the first load with showLoading.
 */
package com.lanrorex.lvd.ui.home

import android.annotation.SuppressLint
import com.welvivio.core.base.LazyBaseFragment
import com.lanrorex.lvd.bean.RankType
import com.lanrorex.lvd.bean.Video
import com.lanrorex.lvd.databinding.FragmentRankChildBinding
import com.txornqqido.nxp.R
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.serialize.intent.bundle

class RankChildFragment : LazyBaseFragment<FragmentRankChildBinding>(R.layout.fragment_rank_child) {

    // Read from the fragment arguments under the property name, falling back to the default
    val type: RankType by bundle(RankType())

    @SuppressLint("SetTextI18n")
    override fun initBind() {
        mBinding.rvRank.apply {
            linear()
            divider {
                setDivider(14, true)
                orientation = DividerOrientation.GRID
                includeVisible = true
            }
            setup {
                addType<Video>(R.layout.video_rank_item)
                onBind(RankItemBind)
                // Taps on the view with id rand_item go to RankItemClick, built with this
                // fragment.
                onClick(R.id.rand_item, RankItemClick(this@RankChildFragment))
            }
        }
    }

    override fun initData() {
        mBinding.refreshRank.onRefresh {
            // RankPageCoroutine gets the fragment and the refresh layout (the onRefresh receiver),
            // and serves as the scope's block.
            scope(block =
                RankPageCoroutine(
                    this@RankChildFragment,
                    this
                )
            )
        }.showLoading()
    }
}
