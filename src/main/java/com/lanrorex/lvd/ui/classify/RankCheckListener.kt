/*
 * Applies a check change to the rank row at a position, copying its name into the activity's rank
 * filter before recounting and rebinding.
 */
package com.lanrorex.lvd.ui.classify

import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.ClassifyType

class RankCheckListener(private val adapter: BindingAdapter, private val categoryActivity: ClassifyActivity) :
    (Int, Boolean, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: Boolean, p3: Boolean) {
        (adapter.getModel<ClassifyType.Rank>(p1)).apply {
            checked = p2
            // This is written on uncheck too, so whichever callback runs last sets the filter.
            categoryActivity.postClassifyContent.rank = type_name
            categoryActivity.setTypeCount()
            notifyChange()
        }
    }
}
