/*
 * Applies a check change to the year row at a position, copying its name into the activity's year
 * filter before recounting and rebinding.
 */
package com.lanrorex.lvd.ui.classify

import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.ClassifyType

class YearCheckListener(private val adapter: BindingAdapter, private val categoryActivity: ClassifyActivity) :
    (Int, Boolean, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: Boolean, p3: Boolean) {
        (adapter.getModel<ClassifyType.Year>(p1)).apply {
            checked = p2
            // This is written on uncheck too, so whichever callback runs last sets the filter.
            categoryActivity.postClassifyContent.year = type_name
            categoryActivity.setTypeCount()
            notifyChange()
        }
    }
}
