/*
 * Binds each search result row by setting its title to the result's name, with matches of the
 * fragment's search name coloured green by GreenSpanFactory.
 */
package com.lanrorex.lvd.ui.search

import com.drake.brv.BindingAdapter
import com.drake.spannable.replaceSpan
import com.lanrorex.lvd.bean.SearchBean
import com.lanrorex.lvd.databinding.SearchContentItemBinding

/**
 * The fragment itself is kept, so the highlight uses whatever name it holds at bind time.
 */
class SearchItemBinder(private val fragment: SearchFragment) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<SearchContentItemBinding>()
        val model = holder.getModel<SearchBean.SearchData>()
        // Highlights the searched keyword inside the title
        binding.title.text = model.vod_name.replaceSpan(fragment.name, GreenSpanFactory)
    }
}
