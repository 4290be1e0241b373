/*
 * A click handler for a list row that copies the row's Hot name into the search query field and
 * puts the cursor after it, so the user can keep typing or run that search again.
 */
package com.lanrorex.lvd.ui.search

import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.Hot
import com.lanrorex.lvd.databinding.ActivitySearchBinding

class HistoryNameClick(
    private val binding: ActivitySearchBinding,
    private val activity: SearchActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Flag is set before setText, so it already holds when the text change fires; the cursor
        // then goes to the end.
        activity.isClick = true
        val name = holder.getModel<Hot>().name
        binding.editQuery.setText(name)
        binding.editQuery.setSelection(name.length)
    }
}
