/*
 * Click handler for search tips: it sets the activity's click flag, writes the tip's vod_name into
 * the query field and moves the cursor to the end of the text.
 */
package com.lanrorex.lvd.ui.search

import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.SearchTip
import com.lanrorex.lvd.databinding.ActivitySearchBinding

class SearchTipClick(
    private val binding: ActivitySearchBinding,
    private val activity: SearchActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        activity.isClick = true
        val name = holder.getModel<SearchTip>().vod_name
        binding.editQuery.setText(name)
        binding.editQuery.setSelection(name.length)
    }
}
