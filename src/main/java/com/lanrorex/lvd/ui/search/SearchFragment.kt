/*
 * Shows search results for a query. initBind sets up the list once with SearchBean.SearchData
 * rows. Each term posted to the SearchDataViewModel, which is obtained from the hosting activity
 * through ViewModelHelper, restarts loading. The term is kept on the fragment, and
 * SearchRefreshHandler, SearchItemBinder and SearchItemClickHandler all receive the fragment
 * itself.
 */
package com.lanrorex.lvd.ui.search

import com.app.main.R
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.serialize.intent.bundle
import com.welvivio.core.base.LazyBaseFragment
import com.lanrorex.lvd.bean.SearchBean
import com.lanrorex.lvd.bean.Type
import com.lanrorex.lvd.databinding.FragmentSearchBinding
import resources.getResColor
import viewmodel.ViewModelHelper

class SearchFragment :
    LazyBaseFragment<FragmentSearchBinding>(R.layout.fragment_search) {
    private val defaultType = Type()

    // Read from the fragment arguments under the property name, else the default
    internal val type: Type by bundle(defaultType)
    internal var name = ""
    /**
     * This is lazy because requireActivity works only once the fragment is attached.
     */
    private val dataViewModel by lazy {
        ViewModelHelper.getViewModel(requireActivity(), SearchDataViewModel::class.java)
    }


    override fun initBind() {
        // One column with a 1-wide divider in the line colour between items.
        mBinding.recyclerSearch.grid(1).divider {
            setDivider(1)
            setColor(getResColor(R.color.lineColor))
        }.setup {
            addType<SearchBean.SearchData>(R.layout.item_search_data)
            onBind(SearchItemBinder(this@SearchFragment))
            onClick(R.id.item, SearchItemClickHandler(this@SearchFragment))

        }

    }

    override fun observeData() {
        // Each emission stores the term and installs a new refresh handler bound to it before
        // showing the loading state.
        dataViewModel.searchName.observe(this) {
            this.name = it
            mBinding.refreshSearch.onRefresh(
                SearchRefreshHandler(
                    it,
                    this,
                    mBinding
                )
            ).showLoading()
        }
    }
}
