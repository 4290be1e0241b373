/*
 * Registers Vertical models with the binder_n3_list_item layout on a BRV adapter and makes each
 * row's R.id.item view open that video's details.
 */
package com.lanrorex.lvd.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.app.nxp.R
import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.Vertical

class VerticalSetup(private val fragment: TypeFragment) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setupAdapter: BindingAdapter, recyclerView: RecyclerView) {
        setupAdapter.addType<Vertical>(R.layout.binder_n3_list_item)
        setupAdapter.onClick(R.id.item, VerticalDetailsClickAction(fragment))
    }
}
