/*
 * Builds the home screen as a swipeable set of category pages whose tabs, page fragments and
 * toolbar behaviour all come from a list of types fetched from the server. initBind wires the tab
 * strip to the pager and installs ClickHandler and TabContentAdapter. initData later fills the
 * fragment list and typeList and refreshes the tabs, so the tab adapter and the click handler read
 * typeList and find it empty until that request completes. A second, independent coroutine shows
 * the latest watch record as a short-lived banner, and page changes switch the search hint, shelf
 * label and a type flag on the binding according to the selected type's name.
 */
package com.lanrorex.lvd.ui.home

import android.content.Intent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.drake.net.Get
import com.welvivio.core.base.LFragmentAdapter
import com.welvivio.core.base.LazyBaseFragment
import com.welvivio.core.weight.kdtablelayout.KDTabAdapter
import com.welvivio.core.weight.kdtablelayout.widget.KDTab
import com.welvivio.core.weight.kdtablelayout.widget.KDTabIndicator
import com.welvivio.core.weight.kdtablelayout.widget.tab.KDColorMorphingTextTab
import com.lanrorex.lvd.bean.HomeType
import com.lanrorex.lvd.bean.Type
import com.lanrorex.lvd.databinding.FragmentHomeBinding
import com.lanrorex.lvd.ui.classify.ClassifyActivity
import com.lanrorex.lvd.ui.comic.ComicRecordActivity
import com.lanrorex.lvd.ui.comic.SearchComicActivity
import com.lanrorex.lvd.ui.mine.download.DownActivity
import com.lanrorex.lvd.ui.mine.record.VideoRecordActivity
import com.lanrorex.lvd.ui.novel.NovelActivity
import com.lanrorex.lvd.ui.novel.SearchNovelActivity
import com.lanrorex.lvd.ui.search.SearchActivity
import com.txornqqido.nxp.R
import app.util.dp2px
import com.drake.serialize.intent.putExtras
import com.drake.serialize.intent.withArguments
import com.drake.net.utils.scopeNet
import com.drake.net.utils.withIO
import app.util.setThrottledClickListener
import api.Api
import db.DownDbManager

class HomeFragment : LazyBaseFragment<FragmentHomeBinding>(R.layout.fragment_home) {

    private val fragmentAdapter by lazy { LFragmentAdapter(this) }
    /**
     * Collects the page fragments in server order and is handed to the adapter only once every
     * type has been mapped.
     */
    private val fragmentList = mutableListOf<Fragment>()
    /**
     * Starts empty, so the tab count is zero and the click handler's lookups by page index find
     * nothing until initData replaces it with the fetched types.
     */
    var typeList = listOf<Type>()

    override fun initBind() {
        with(mBinding) {
            click = ClickHandler() // 绑定点击事件处理
            tabHome.setTabMode(0)
            tabHome.contentAdapter = TabContentAdapter(this, this@HomeFragment) // 设置标签内容适配器
            homePager.adapter = fragmentAdapter // 设置页面适配器
            tabHome.setViewPager2(homePager) // 关联ViewPager2与TabLayout
        }
    }

    override fun initData() {
        scopeNet {
            // 请求首页类型数据
            val homeType = Get<HomeType>(Api.type) {}.await()
            val types = homeType.types
            types.forEach {
                // The type name picks the fragment class, and every fragment receives its whole
                // Type under the "type" key; for example, a "漫画" entry becomes a ComicFragment
                // carrying that entry.
                fragmentList.add(when (it.type_name) { // 根据类型名称添加对应的Fragment
                    "小说" -> NovelFragment()
                    "漫画" -> ComicFragment()
                    else -> TypeFragment() // 默认使用TypeFragment
                }.withArguments("type" to it)) // 将类型数据传递给Fragment
            }
            fragmentAdapter.fragmentList = fragmentList // 设置Fragment列表
            // Must be assigned before notifyDataSetChanged below, because TabContentAdapter takes
            // its tab count and titles from typeList.
            typeList = types // 保存类型列表
            // Keeps about half the pages alive on each side of the current one, at least one, e.g.
            // 7 types give a limit of 3.
            mBinding.homePager.offscreenPageLimit = maxOf(1, types.size / 2) // 设置离屏页面数量
            mBinding.tabHome.notifyDataSetChanged() // 刷新标签布局
        }
        scopeNet {
            // The database read runs on the IO dispatcher, and the result comes back into the
            // network scope, where the views are touched.
            val records = withIO {
                DownDbManager.getVideoRecords() // 获取观看记录
            }
            if (records.isNotEmpty()) {
                // 取第一条观看记录
                val bean = records.first()
                with(mBinding) {
                    setBean(bean)
                    // 设置关闭按钮点击事件
                    setThrottledClickListener(View.OnClickListener {
                        // Closing only hides the banner, and the pending delayed hide still runs
                        // later and simply hides it again.
                        llReal.visibility = View.GONE
                    }, ivClose)
                    // 设置记录点击事件
                    setThrottledClickListener(View.OnClickListener {
                        // 跳转到短剧剧集页面
                        startActivity(context?.let {
                            // Passes the record's video id, episode position and playback position
                            // so the drama screen can open at the point where viewing stopped.
                            Intent(it, MiniDramaSetActivity::class.java).putExtras(
                                "setId" to bean.videoId,
                                "playId" to bean.seriesPos,
                                "duration" to bean.videoCurPos
                            )
                        } ?: Intent())
                    }, llReal)
                    llReal.visibility = View.VISIBLE // 显示视图
                    // The banner hides itself after 8000 ms whether or not it was tapped or closed
                    // first.
                    llReal.postDelayed({
                        llReal.visibility = View.GONE // 隐藏视图
                    }, 8000) // 延迟执行
                }
            }
        }
    }

    override fun initListener() {
        with(mBinding) {
            // 设置历史按钮点击事件
            setThrottledClickListener(View.OnClickListener {
                startActivity(context?.let { Intent(it, VideoRecordActivity::class.java) } ?: Intent())
            }, tvHistory)
            // 设置下载按钮点击事件
            setThrottledClickListener(View.OnClickListener {
                startActivity(context?.let { Intent(it, DownActivity::class.java) } ?: Intent())
            }, tvDownload)
            // 设置ViewPager页面切换回调
            homePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Indexes typeList directly, relying on the pager holding exactly one page per
                    // fetched type.
                    val typeItem = typeList[position]
                    // Recommended and short-drama pages share flag 1, novel and comic pages share
                    // 2, and any other name gets 3.
                    mBinding.setType(when(typeItem.type_name) {
                        "推荐" -> 1
                        "小说" -> 2
                        "短剧" -> 1
                        "漫画" -> 2
                        else -> 3
                    })
                    // tvShelf is rewritten only for comic and novel pages, so other pages keep
                    // whatever text it last held.
                    when(typeItem.type_name) {
                        "漫画" -> {
                            tvTip.text = "漫画名称"
                            tvShelf.text = "书架"
                        }
                        "小说" -> {
                            tvTip.text = "小说名称"
                            tvShelf.text = "书架"
                        }
                        else -> tvTip.text = "影视名称、演员"
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        scopeNet {
            // Runs on every resume, applying the binding's status view inside a network-bound
            // coroutine scope.
            setStatusView(mBinding.statue.statusView)
        }
    }

    inner class ClickHandler {
        /**
         * Codes 0 (search), 2 (shelf) and 3 (classify) are handled, and any other code does
         * nothing.
         */
        fun handleClick(click: Int) {
            when (click) {
                0 -> { // 打开搜索页面
                    // Before the types have loaded, the video search opens.
                    val item = typeList.getOrNull(mBinding.homePager.currentItem)
                    // Comic and novel pages have their own search screens, and every other page,
                    // or a null item, uses the general search.
                    if (item?.type_name == "漫画") {
                        startActivity(context?.let { Intent(it, SearchComicActivity::class.java) } ?: Intent())
                    } else if (item?.type_name == "小说") {
                        startActivity(context?.let { Intent(it, SearchNovelActivity::class.java) } ?: Intent())
                    } else {
                        startActivity(context?.let { Intent(it, SearchActivity::class.java) } ?: Intent())
                    }
                }
                2 -> { // 打开书架页面
                    // The shelf has targets only for comic and novel pages, so on other pages, or
                    // before the types load, the tap does nothing.
                    val item = typeList.getOrNull(mBinding.homePager.currentItem)
                    if (item?.type_name == "漫画") {
                        startActivity(context?.let { Intent(it, ComicRecordActivity::class.java) } ?: Intent())
                    } else if (item?.type_name == "小说") {
                        startActivity(context?.let { Intent(it, NovelActivity::class.java) } ?: Intent())
                    }
                }
                3 -> { // 打开分类页面
                    // Guards the index so that a tap made while typeList is still empty, or
                    // shorter than the current position, opens nothing.
                    if (typeList.size > mBinding.homePager.currentItem) {
                        // Sends the current page's type id and name so the category screen shows
                        // that type.
                        val item = typeList[mBinding.homePager.currentItem]
                        // 跳转到分类页面，传递分类ID和名称
                        startActivity(context?.let {
                            Intent(it, ClassifyActivity::class.java).putExtras(
                                "typeId" to item.type_id,
                                "name" to item.type_name
                            )
                        } ?: Intent())
                    }
                }
            }
        }
    }

    // 定义标签内容适配器类，继承自KDTabAdapter
    inner class TabContentAdapter(private val binding: FragmentHomeBinding, private val fragment: HomeFragment) :
        KDTabAdapter() {
        // 创建标签导航器
        override fun createIndicator(): KDTabIndicator {
            // Builds an indicator 2 units tall with an 8 dp corner radius, drawn on the tab strip.
            return KDTabIndicator(binding.tabHome).apply {
                // 设置指示器线宽
                indicatorHeight = 2f
                // 设置指示器圆角半径
                indicatorRadius = context.dp2px(8f)
                // 设置选中颜色和未选中颜色（这里都设为白色）
                indicatorStartColor = ContextCompat.getColor(fragment.requireContext(), R.color.white)
                // Start and end colours are the same, so the indicator stays solid white with no
                // blend between two colours.
                indicatorEndColor = indicatorStartColor
                // 设置进入动画和退出动画的插值器
                startInterpolator = AccelerateInterpolator()
                endInterpolator = DecelerateInterpolator(2f)
            }
        }

        // 创建标签项
        override fun createTab(position: Int): KDTab {
            // The tab title is the type name at the same index as its page, and tapping the tab
            // scrolls the pager to that page with animation.
            return KDColorMorphingTextTab(fragment.requireContext(), fragment.typeList[position].type_name).apply {
                // 设置水平内边距
                horizontalPadding = 16f
                // 设置选中状态下的字体加粗
                setSelectedBold(true)
                // 设置选中状态下的字体大小
                setSelectedTextSize(18f)
                // 设置未选中状态下的字体大小
                setNormalTextSize(16f)
                // 设置是否根据字体大小调整宽度
                isResizeWithFontSize = true
                // 设置选中状态下的字体颜色
                setSelectedTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                // 设置未选中状态下的字体颜色
                setNormalTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.transparent_20_white))
                // 设置点击事件监听器
                setOnClickListener {
                    // 切换到对应页面
                    binding.homePager.setCurrentItem(position, true)
                }
            }
        }

        // 获取标签总数
        override fun getTabCount(): Int {
            // Returns zero before initData stores the types, so no tabs are created until then.
            return fragment.typeList.size
        }
    }
}
