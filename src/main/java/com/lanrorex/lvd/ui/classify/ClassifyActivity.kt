/*
 * Shows a three-column grid of one type's videos beneath four horizontal filter rows. initData
 * hands the activity and a lifecycle-bound scope to LoadClassifyTypes. createType, createArea,
 * createYear and createRank each fill one single-checked row from its option list, and that row's
 * click and check listeners receive both the row's adapter and this activity. postClassifyContent
 * holds the chosen filter and setTypeCount shows it. getContent loads the grid through
 * ContentLoader on every refresh.
 */
package com.lanrorex.lvd.ui.classify

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lanrorex.lvd.base.LBaseActivity
import com.lanrorex.lvd.bean.ClassifyContent
import com.lanrorex.lvd.bean.ClassifyType
import com.lanrorex.lvd.databinding.ActivityClassifyBinding
import com.txornqqido.nxp.R

/** Videos of a type, filtered by class, area, year and order; extras typeId, name, and the preset areaName, className. */
class ClassifyActivity : LBaseActivity<ActivityClassifyBinding>(R.layout.activity_classify) {
    /**
     * Each extra falls back to its default (0 or an empty string) when the intent does not carry
     * it.
     */
    val typeId: Int by bundle(0)
    private val name: String by bundle("")
    private val areaName: String by bundle("")
    private val className: String by bundle("")

    /** The filter posted with each content page. */
    class Filter(val type_id: Int, var type: String = "", var area: String = "", var year: String = "", var rank: String = "")

    /**
     * Built on first access, so type_id is the typeId extra at that moment. The other fields start
     * empty, and setTypeCount skips empty fields.
     */
    val postClassifyContent by lazy { Filter(typeId) }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleView(mBinding.barClassify)
        mBinding.barClassify.titleView.text = name
        mBinding.barClassify.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) = finish()
        })
        // Taps on a video's item view all go to one VideoClickHandler bound to this activity.
        mBinding.rvContent.grid(3).setup {
            addType<ClassifyContent.Video>(R.layout.classify_content_item)
            onClick(R.id.item, VideoClickHandler(this@ClassifyActivity))
        }
    }

    override fun initData() {
        // scopeNetLife ends the load when the activity's lifecycle is destroyed.
        scopeNetLife { LoadClassifyTypes(this@ClassifyActivity).load(this) }
    }

    /**
     * Two rows can be checked in turn: the option the server marked, then the option named by the
     * className extra. In single mode the later one wins. For example, if the server marks index 0
     * and className matches index 2, row 2 ends up checked.
     */
    fun createType(list: List<ClassifyType.Type>) = mBinding.rvType.filter(list, R.layout.classify_type_item,
        list.indexOfFirst { it.checked }, list.indexOfFirst { it.type_name == className }) {
        onClick(R.id.item, TypeClickListener(this, this@ClassifyActivity))
        onChecked(TypeCheckListener(this, this@ClassifyActivity))
    }

    /**
     * As for types, the areaName extra is applied after the server's mark.
     */
    fun createArea(list: List<ClassifyType.Area>) = mBinding.rvArea.filter(list, R.layout.classify_area_item,
        list.indexOfFirst { it.checked }, list.indexOfFirst { it.type_name == areaName }) {
        onClick(R.id.item, AreaClickListener(this, this@ClassifyActivity))
        onChecked(AreaCheckListener(this, this@ClassifyActivity))
    }

    /**
     * Years and ranks have no preset extra, so only the server's mark is checked.
     */
    fun createYear(list: List<ClassifyType.Year>) = mBinding.rvYear.filter(list, R.layout.classify_year_item, list.indexOfFirst { it.checked }) {
        onClick(R.id.item, YearClickListener(this, this@ClassifyActivity))
        onChecked(YearCheckListener(this, this@ClassifyActivity))
    }

    fun createRank(list: List<ClassifyType.Rank>) = mBinding.rvRank.filter(list, R.layout.classify_rank_item, list.indexOfFirst { it.checked }) {
        onClick(R.id.item, RankClickListener(this, this@ClassifyActivity))
        onChecked(RankCheckListener(this, this@ClassifyActivity))
    }

    /** A row of single-checked filters; the rows at [checked] (a server mark, then a preset) are checked in turn. */
    private inline fun <reified M> RecyclerView.filter(list: List<M>, layout: Int, vararg checked: Int, crossinline listen: BindingAdapter.() -> Unit) {
        linear(RecyclerView.HORIZONTAL).setup {
            singleMode = true
            addType<M>(layout)
            listen()
        }.run {
            // Models must be in place before setChecked, because checking works on their
            // positions.
            models = list
            // indexOfFirst gives -1 when nothing matches, and those entries are dropped here, so
            // an absent mark or preset checks nothing.
            checked.filter { it >= 0 }.forEach { setChecked(it, true) }
        }
    }

    /** Shows the current filter. */
    fun setTypeCount() {
        // For example, type "comedy", empty area and year, and rank "hot" give "comedy · hot";
        // with all four empty the text is cleared.
        mBinding.tvTypeCount.text = with(postClassifyContent) { listOf(type, area, year, rank).filter { it.isNotEmpty() }.joinToString(" · ") }
    }

    fun getContent() {
        // Every call registers the loader as the refresh callback again, and showLoading starts
        // the first load through it.
        mBinding.refreshContent.onRefresh {
            scope { ContentLoader(this@onRefresh, this@ClassifyActivity).run { load() } }
        }.showLoading()
    }
}
