// Stand-in for BRV's RecyclerView helpers (com.drake.brv.utils): layout managers, dividers and the adapter
package com.drake.brv.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.item.ItemSpanSize

fun RecyclerView.linear(@RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL) = apply {
    layoutManager = LinearLayoutManager(context, orientation, false)
}

/** A row takes the span its model states through [ItemSpanSize], else one. */
fun RecyclerView.grid(spanCount: Int) = apply {
    layoutManager = GridLayoutManager(context, spanCount).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) =
                ((this@grid.adapter as? BindingAdapter)?.models?.getOrNull(position) as? ItemSpanSize)?.getItemSpanSize() ?: 1
        }
    }
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit) = apply {
    addItemDecoration(DefaultDecoration(context).apply(block))
}

/** Makes this list's [BindingAdapter], lets [block] add its types and listeners, and sets it. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

val RecyclerView.bindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView has no BindingAdapter: call setup {} first")

var RecyclerView.models
    get() = bindingAdapter.models
    set(value) {
        bindingAdapter.models = value
    }
