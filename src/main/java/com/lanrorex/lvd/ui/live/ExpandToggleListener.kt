package com.lanrorex.lvd.ui.live

import com.drake.brv.BindingAdapter
import expand.ExpandableItem
import tooltip.showToast

object ExpandToggleListener :Function2<BindingAdapter.BindingViewHolder,Int,Unit>{
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val model = p1.getModel<ExpandableItem>()
        // The prefix reflects the state before toggling. The toast then shows how many child rows
        // expandOrCollapse affected.
        val toggle = if (model.itemExpand) "折叠 " else "展开 "
        showToast(toggle + p1.expandOrCollapse() + " 条")
    }
}
