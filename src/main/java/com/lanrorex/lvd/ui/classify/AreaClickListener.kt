/*
 * Turns a tap on an unchecked area row into a check and a content refresh; tapping the row already
 * checked does nothing.
 */
package com.lanrorex.lvd.ui.classify

import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.ClassifyType

class AreaClickListener(
    private val adapter: BindingAdapter,
    private val classifyActivity: ClassifyActivity
) :
    (BindingAdapter.BindingViewHolder, Number) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Number) {
        p1.getModel<ClassifyType.Area>().let {
            if (!it.checked) {
                // Inside this branch !it.checked is true, so this call only ever checks the row.
                adapter.setChecked(p1.bindingAdapterPosition, !it.checked)
                classifyActivity.mBinding.refreshContent.refresh()
            }
        }
    }
}
