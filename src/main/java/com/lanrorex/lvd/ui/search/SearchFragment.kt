package com.lanrorex.lvd.ui.search

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.app.main.R
import com.welvivio.core.base.LazyBaseFragment
import com.lanrorex.lvd.bean.SearchBean
import com.lanrorex.lvd.bean.Type
import com.lanrorex.lvd.databinding.FragmentSearchBinding
import delegate.FieldDelegate
import recycler.divider
import recycler.grid
import recycler.setup
import res.colorOf
import viewmodel.getFragmentScopeViewModel
import kotlin.reflect.KProperty

class SearchFragment :
    LazyBaseFragment<FragmentSearchBinding>(R.layout.fragment_search) {
    private val defaultType = Type()

    // Read from the fragment arguments under the property name, else the default
    internal val type: Type by FieldDelegate { fragment: Fragment?, property: KProperty<*> ->
        val key = property.name
        (if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
            fragment?.arguments?.getParcelable<Parcelable>(key) as? Type
        } else {
            fragment?.arguments?.getSerializable(key) as? Type
        }) ?: defaultType
    }
    internal var name = ""
    private val dataViewModel by lazy {
        getFragmentScopeViewModel(SearchDataViewModel::class.java)
    }


    override fun initBind() {
        // Grid of 15 spans with a 1-wide divider in the line colour between items.
        mBinding.recyclerSearch.grid(15).divider {
            setDivider(1)
            setColor(colorOf(R.color.lineColor))
        }.setup {
            addType<SearchBean.SearchData>(R.layout.item_search_data)
            onBind(SearchItemBinder(this@SearchFragment))
            onClick(R.id.item, SearchItemClickHandler(this@SearchFragment))

        }

    }

    override fun observeData() {
        dataViewModel.searchName.observe(this) {
            // Kept for later reads; each new term installs a fresh refresh handler and shows
            // loading again.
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
