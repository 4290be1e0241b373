package com.lanrorex.lvd.ui.home

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.welvivio.core.base.LazyBaseFragment
import com.lanrorex.lvd.bean.RankType
import com.lanrorex.lvd.bean.Video
import com.lanrorex.lvd.databinding.FragmentRankChildBinding
import com.txornqqido.nxp.R
import decoration.Orientation
import delegate.ArgumentDelegate
import recycler.divider
import recycler.setSpacing
import recycler.setup
import refresh.launchLoad
import kotlin.reflect.KProperty

class RankChildFragment : LazyBaseFragment<FragmentRankChildBinding>(R.layout.fragment_rank_child) {

    // Read from the fragment arguments under the property name, falling back to the default
    private val type: RankType by run {
        val defaultType = RankType()
        ArgumentDelegate<Fragment?, RankType> { property: KProperty<*> ->
            val name = property.name
            // This is the same lookup as in NovelFragment. A missing or wrongly typed argument
            // falls back to a RankType() built once per fragment.
            val value = if (Parcelable::class.java.isAssignableFrom(RankType::class.java)) {
                this?.arguments?.getParcelable<Parcelable>(name) as? RankType
            } else {
                this?.arguments?.getSerializable(name) as? RankType
            }
            value ?: defaultType
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initBind() {
        mBinding.rvRank.apply {
            setSpacing(15)
            divider {
                setDivider(14, true)
                orientation = Orientation.GRID
                includeVisible = true
            }
            setup {
                addType<Video>(R.layout.video_rank_item)
                onBind(RankItemBind())
                // Clicks are taken only on the rand_item view of each row.
                onClick(R.id.rand_item, RankItemClick(this@RankChildFragment))
            }
        }
    }

    override fun initData() {
        // Each refresh runs RankPageCoroutine. The first pass goes through showLoading() rather
        // than refresh().
        mBinding.refreshRank.onRefresh {
            launchLoad(
                RankPageCoroutine(
                    this@RankChildFragment,
                    this
                )
            )
        }.showLoading()
    }
}
