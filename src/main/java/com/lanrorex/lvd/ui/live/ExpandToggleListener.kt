/*
 * Click handler for an expandable row that toggles it and toasts how many child rows changed.
 */
package com.lanrorex.lvd.ui.live

import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemExpand
import toast.ToastUtil

object ExpandToggleListener :Function2<BindingAdapter.BindingViewHolder,Int,Unit>{
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val model = p1.getModel<ItemExpand>()
        // Read before toggling, so the label names the action about to happen.
        val toggle = if (model.itemExpand) "折叠 " else "展开 "
        ToastUtil.show(toggle + p1.expandOrCollapse() + " 条")
    }
}
