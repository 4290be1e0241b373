/*
 * Builds a tab strip and a ViewPager2 of ranking pages from categories fetched from the server.
 * initBind links the tab layout to the pager and gives it a RankTabAdapter that reads typeList
 * from this fragment. initData fetches the categories, creates one RankChildFragment per category
 * with that category as its "type" argument, hands the list to the pager adapter and asks the tabs
 * to rebuild. typeList is the shared state: the tab adapter counts and labels tabs from it, so
 * tabs appear only after the fetch fills it and notifyDataSetChanged runs.
 */
package com.lanrorex.lvd.ui.home

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.withArguments
import com.welvivio.core.base.LFragmentAdapter
import com.welvivio.core.base.LazyBaseFragment
import com.welvivio.core.weight.kdtablelayout.KDTabAdapter
import com.welvivio.core.weight.kdtablelayout.widget.KDTab
import com.welvivio.core.weight.kdtablelayout.widget.KDTabIndicator
import com.welvivio.core.weight.kdtablelayout.widget.tab.KDColorMorphingTextTab
import com.lanrorex.lvd.bean.RankType
import com.lanrorex.lvd.bean.RankTypesBean
import com.lanrorex.lvd.databinding.FragmentRankBinding
import com.txornqqido.nxp.R
import app.util.dp2px

class RankFragment :
    LazyBaseFragment<FragmentRankBinding>(R.layout.fragment_rank) {

    /**
     * Built lazily, so the adapter is created with this fragment only when initBind first sets it
     * on the pager.
     */
    private val fragmentAdapter by lazy { LFragmentAdapter(this) }

    private val fragmentList: MutableList<Fragment> = mutableListOf()

    /**
     * Filled by initData and read by RankTabAdapter for the tab count and labels; its order
     * matches fragmentList, so tab i shows page i.
     */
    var typeList = mutableListOf<RankType>()

    override fun initBind() {
        mBinding.run {
            tabRank.apply {
                setTabMode(0)
                setContentAdapter(RankTabAdapter(mBinding, this@RankFragment))
            }
            pagerRank.apply {
                adapter = fragmentAdapter
            }
            tabRank.setViewPager2(pagerRank)
        }
    }

    override fun initData() {
        scopeNetLife {
            //请求分类
            val rankTypes = Get<RankTypesBean>("/api.php/v1.rank/Types") {}.await()
            typeList.addAll(rankTypes.ranks)

            for (type in typeList) {
                fragmentList.add(RankChildFragment().withArguments("type" to type))
            }

            fragmentAdapter.fragmentList = fragmentList

            mBinding.run {
                // The limit equals the number of categories, so every page stays alive off screen;
                // with 5 categories, a limit of 5 means no page is destroyed when swiping.
                pagerRank.offscreenPageLimit = typeList.size
                tabRank.notifyDataSetChanged()
            }
        }
    }


    class RankTabAdapter(private val binding: FragmentRankBinding, private val fragment: RankFragment) :
        KDTabAdapter() {


        override fun createIndicator(): KDTabIndicator {

            return KDTabIndicator(binding.tabRank).apply {
                indicatorHeight = 3.0F
                indicatorRadius = context.dp2px(8F)
                indicatorStartColor = ContextCompat.getColor(fragment.requireContext(), R.color.color_blue)
                indicatorEndColor = indicatorStartColor
                startInterpolator=AccelerateInterpolator()
                endInterpolator=DecelerateInterpolator(2.0f)
            }
        }

        override fun createTab(index: Int): KDTab {

            // The index comes from getTabCount(), so it is valid only while typeList has not changed
            // since the last notifyDataSetChanged.
            return KDColorMorphingTextTab(fragment.requireContext(),fragment.typeList[index].type_name)
                .apply {
                    horizontalPadding =16f
                    selectedBold=true
                    selectedTextSize=14f
                    normalTextSize=14f
                    isResizeWithFontSize=true
                    selectedTextColor = ContextCompat.getColor(fragment.requireContext(),R.color.black)
                    normalTextColor = ContextCompat.getColor(fragment.requireContext(),R.color.textColor)
                    setOnClickListener {
                        // Clicking a tab moves the linked pager to that tab's index with a smooth
                        // scroll.
                        binding.tabRank.setCurrentItem(index, true)
                    }
                }
        }

        override fun getTabCount() = fragment.typeList.size

    }


}
