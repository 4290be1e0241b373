/*
 * Runs a search screen with three states that swap visibility: hot searches with history, live
 * tips while typing, and tabbed results per type. Every change in the query box goes through one
 * collector. It shows hot items when the box is empty. It runs a search when the isClick flag has
 * been raised, and shows tips otherwise. A search saves the query to the history box, then posts
 * it to the shared view model that the type fragments observe. The cancel button, the keyboard
 * search action and item clicks all start a search the same way: they raise isClick and re-set the
 * box text.
 */
package com.lanrorex.lvd.ui.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.scope.AndroidScope
import com.google.android.flexbox.FlexboxLayoutManager
import com.welvivio.core.base.LFragmentAdapter
import com.welvivio.core.weight.kdtablelayout.KDTabAdapter
import com.welvivio.core.weight.kdtablelayout.widget.KDTab
import com.welvivio.core.weight.kdtablelayout.widget.KDTabIndicator
import com.welvivio.core.weight.kdtablelayout.widget.tab.KDColorMorphingTextTab
import com.lanrorex.lvd.base.LBaseActivity
import com.lanrorex.lvd.bean.Hot
import com.lanrorex.lvd.bean.SearchHistoryBean
import com.lanrorex.lvd.bean.SearchHistoryBean_
import com.lanrorex.lvd.bean.SearchTip
import com.lanrorex.lvd.bean.Type
import com.lanrorex.lvd.databinding.ActivitySearchBinding
import com.txornqqido.nxp.R
import io.objectbox.query.QueryBuilder
import app.ads.ExpressAdLoader
import app.util.dp2px
import app.util.setThrottledClickListener
import com.drake.net.utils.scope
import com.drake.serialize.intent.withArguments
import db.DownDbManager
import resources.getResColor
import scope.TextChangeFlowBlock
import toast.ToastUtil
import viewmodel.ViewModelHelper
import java.lang.ref.SoftReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

class SearchActivity : LBaseActivity<ActivitySearchBinding>(R.layout.activity_search) {
    /**
     * Raised just before the box text is set on purpose, so the next text emission runs a search
     * instead of showing tips; the collector lowers it again.
     */
    var isClick = false
    /**
     * Holds the scope of the running tip load, so a newer keystroke or onDestroy can cancel it.
     */
    var job: AndroidScope? = null
    /**
     * Hot entries placed after the history block each time showHot rebuilds the list.
     */
    var hotBeans: MutableList<Hot> = mutableListOf()
    /**
     * Mirrors the latest text from the query box; the search triggers re-set the box to this
     * value.
     */
    var name = ""
    /**
     * Filled in initView; its order gives both the tab order and the fragment order.
     */
    val typeList = mutableListOf<Type>()

    private val fragmentAdapter by lazy { LFragmentAdapter(this) }
    private val fragmentList = mutableListOf<Fragment>()

    private val dataViewModel by lazy { ViewModelHelper.getViewModel(this, SearchDataViewModel::class.java) }

    private val ad by lazy { ExpressAdLoader(SoftReference(requireActivity())) }

    override fun onDestroy() {
        job?.cancel()
        ad.destroy()
        super.onDestroy()
    }

    /**
     * Builds the hot list as one Hot(3) item, then a Hot(4) item for each saved history entry,
     * then the given list. For example, 2 history rows and 5 hot items give 8 models. The Hot(3)
     * item is added even when there is no history.
     */
    fun getHistory(list: MutableList<Hot>): MutableList<Hot> {
        val newList = mutableListOf<Hot>()
        newList.add(Hot(3))
        val historyList = DownDbManager.getSearchHistory()
        if (historyList.isNotEmpty()) {
            for (bean in historyList) newList.add(Hot(4, bean.name, bean.id))
        }
        newList.addAll(list)
        return newList
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getSearchData(s: String = "") {
        mBinding.apply {
            if (s.isEmpty()) showHot()
            else {
                showContent()
                dataViewModel.searchName.postValue(s)
                var historyBean = SearchHistoryBean().apply {
                    name = s
                    createTime = System.currentTimeMillis()
                    tag = 0
                }
                // Matches on exact case and on tag 0, so "Abc" and "abc" are kept as separate
                // history rows.
                val result = DownDbManager.searchHistoryBox().query()
                    .equal(SearchHistoryBean_.name, historyBean.name, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(SearchHistoryBean_.tag, historyBean.tag.toLong())
                    .build().findFirst()
                // an existing entry is only moved to the top instead of being stored twice
                if (result != null) {
                    result.createTime = System.currentTimeMillis()
                    historyBean = result
                }
                // Storing the found record, with its new time, updates that row rather than
                // inserting a new one.
                DownDbManager.searchHistoryBox().put(historyBean)
            }
        }
    }

    fun loadBanner(layout: FrameLayout) {
        ad.loadExpressAd(layout)
    }

    /**
     * Clears any tips and moves both the tab strip and the pager back to the first type, so each
     * new search opens on the first tab.
     */
    private fun showContent() {
        mBinding.apply {
            refreshSearch.visibility = View.GONE
            llContent.visibility = View.VISIBLE
            stateTip.visibility = View.GONE
            recyclerSearchTip.bindingAdapter.models = null
            tabSearch.setCurrentItem(0, false)
            pagerSearch.currentItem = 0
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showHot() {
        mBinding.apply {
            recyclerSearchHot.bindingAdapter.models = getHistory(hotBeans)
            refreshSearch.visibility = View.VISIBLE
            llContent.visibility = View.GONE
            stateTip.visibility = View.GONE
            recyclerSearchTip.bindingAdapter.models = null
            tabSearch.setCurrentItem(0, false)
            pagerSearch.currentItem = 0
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showTip() {
        mBinding.apply {
            stateTip.visibility = View.VISIBLE
            refreshSearch.visibility = View.GONE
            llContent.visibility = View.GONE
            tabSearch.setCurrentItem(0, false)
            pagerSearch.currentItem = 0
            // Cancelling the previous tip load first stops results for an older query from
            // arriving after the newer ones.
            job?.cancel()
            // The loading call is what runs the block registered on stateTip, and that block
            // stores its scope in job.
            stateTip.onRefresh { job = scope { loadSearchTips(this@SearchActivity, this@apply) } }.showLoading()
        }
    }

    override fun initData() {
        // The refresh call starts the first hot-search load as soon as data is set up; later
        // pull-to-refresh runs the same block.
        mBinding.refreshSearch.onRefresh { scope { HotSearchLoader(this@SearchActivity, this@onRefresh).load(this) } }.refresh()
    }

    override fun initListener() {
        mBinding.apply {
            ivBack.setThrottledClickListener {
                finish()
            }

            tvSearchCancel.setThrottledClickListener {
                // This label is set only by the collector when the box is non-empty and no search
                // is running, so here the button starts a search; with any other label it closes
                // the screen.
                if (tvSearchCancel.text.toString() == "搜索") {
                    isClick = true
                    // Setting the same text again makes the collector emit with isClick raised,
                    // which calls getSearchData with name.
                    editQuery.setText(name)
                    editQuery.setSelection(name.length)
                } else finish()
            }

            ivClose.setThrottledClickListener {
                editQuery.setText("")
            }

            // Bound to the activity's ON_DESTROY event, so the collection stops with the screen.
            AndroidScope(requireActivity(), Lifecycle.Event.ON_DESTROY, Dispatchers.Main).launch {
                channelFlow<String>(TextChangeFlowBlock(editQuery)).collect {
                    name = it
                    if (it.isEmpty()) {
                        tvSearchCancel.text = "取消"
                        showHot()
                    }  else {
                        if (isClick) {
                            tvSearchCancel.text = "取消"
                            isClick = false
                            getSearchData(name)
                        } else {
                            tvSearchCancel.text = "搜索"
                            showTip()
                        }
                    }
                }
            }

            // Handles the keyboard search key the same way as the search button; an empty query
            // only shows a toast.
            editQuery.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (name.isEmpty()) ToastUtil.show("请输入搜索内容")
                    else {
                        isClick = true
                        editQuery.setText(name)
                        editQuery.setSelection(name.length)
                    }
                }
                // Returning false leaves the key event to the default editor handling as well.
                return@setOnEditorActionListener false
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            // The ids are not in list order (4 comes before 3), so a tab's position and its type
            // id can differ.
            typeList.add(Type(0, type_name = "全部"))
            typeList.add(Type(1, type_name = "电视剧"))
            typeList.add(Type(2, type_name = "电影"))
            typeList.add(Type(4, type_name = "综艺"))
            typeList.add(Type(3, type_name = "动漫"))

            setTitleView(searchBack)
            // A flexbox layout lets the hot and history items wrap across rows instead of making a
            // single list.
            recyclerSearchHot.layoutManager = FlexboxLayoutManager(requireActivity())
            recyclerSearchHot.setup {
                addType<Hot>(HotLayoutSelector)
                onBind(AdBindHandler(this@SearchActivity))
                onClick(R.id.fr_hot, HotNameClick(mBinding, this@SearchActivity))
                onClick(R.id.iv_clear, HistoryClearClick(this, this@SearchActivity))
                onClick(R.id.ll_history, HistoryNameClick(mBinding, this@SearchActivity))
                onClick(R.id.iv_clear_x, HistoryItemRemove(this, this@SearchActivity))
            }


            recyclerSearchTip.linear().divider {
                setDivider(1, true)
                setColor(getResColor(R.color.color_EEE))
            }.setup {
                addType<SearchTip> { R.layout.search_tip }
                onClick(R.id.tip_item, SearchTipClick(mBinding, this@SearchActivity))
            }

            // Holds the KDTab strip with one tab per typeList entry.
            tabSearch.setTabMode(2)
            tabSearch.setContentAdapter(object : KDTabAdapter() {
                override fun getTabCount(): Int {
                    return typeList.size
                }

                override fun createTab(position: Int): KDTab {
                    return KDColorMorphingTextTab(
                        requireActivity(),
                        typeList[position].type_name
                    ).apply {
                        setHorizontalPadding(16f)
                        setSelectedTextSize(14f)
                        setNormalTextSize(14f)
                        setResizeWithFontSize(true)
                        setSelectedTextColor(ContextCompat.getColor(requireActivity(), R.color.color_blue))
                        setNormalTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
                        // A tab click moves only the pager; setViewPager2 below keeps the strip in
                        // step with swipes.
                        setOnClickListener {
                            pagerSearch.currentItem = position
                        }
                    }
                }

                override fun createIndicator(): KDTabIndicator {
                    val indicator = KDTabIndicator(tabSearch)
                    indicator.setIndicatorHeight(30f)
                    indicator.indicatorStartColor = getResColor(R.color.color_EEE)
                    // Using the same start and end color gives a solid indicator with no gradient.
                    indicator.indicatorEndColor = indicator.indicatorStartColor
                    indicator.indicatorRadius = indicator.context.dp2px(6f)
                    indicator.setIndicatorBottomMargin(2f)
                    indicator.setIndicatorWidth(60f)
                    return indicator
                }
            })

            // Each fragment gets its Type under the "type" key, so each page shows results for its
            // own category.
            for (type in typeList) fragmentList.add(SearchFragment().withArguments("type" to type))
            fragmentAdapter.fragmentList = fragmentList
            // With the limit equal to the number of types, the pager keeps all five fragments
            // alive.
            pagerSearch.offscreenPageLimit = typeList.size
            pagerSearch.adapter = fragmentAdapter
            tabSearch.setViewPager2(pagerSearch)
        }

        // The callback is tied to this activity's lifecycle, so it is only active while the
        // activity is started.
        onBackPressedDispatcher.addCallback(this, onBackPress)
    }

    // while tips or results are shown, back clears the query instead of leaving
    private val onBackPress = object : OnBackPressedCallback(true) {
        // Clearing the text makes the collector see an empty query, and that switches the screen
        // back to the hot view.
        override fun handleOnBackPressed() {
            mBinding.apply {
                if (stateTip.isVisible || llContent.isVisible) editQuery.setText("")
                else finish()
            }
        }
    }
}
