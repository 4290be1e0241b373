/*
 * Tells a BRV adapter how to lay out Recommend models and sends taps on R.id.item to a
 * RecommendClickHandler. The handler holds the fragment so it can open the classify screen.
 */
package com.lanrorex.lvd.ui.home

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.Recommend
import com.txornqqido.nxp.R
import itemtype.RecommendInterface
import itemtype.RecommendType
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class RecommendSetup(private val fragment: TypeFragment) :
    ((BindingAdapter, RecyclerView) -> Unit) {
    /**
     * Reflection picks the pool. An interface Recommend registers RecommendInterface in
     * interfacePool; a class registers RecommendType in typePool. Both are keyed by
     * typeOf<Recommend>().
     */
    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {

        //数据
        if (Modifier.isInterface(Recommend::class.java.modifiers)) {
            bindingAdapter.interfacePool.put(
                typeOf<Recommend>(), RecommendInterface()
            )

        } else {
            bindingAdapter.typePool.put(
                typeOf<Recommend>(), RecommendType()
            )

        }
        bindingAdapter.onClick(R.id.item, block = RecommendClickHandler(fragment))


    }
}
