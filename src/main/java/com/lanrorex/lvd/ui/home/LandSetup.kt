/*
 * Tells a BRV adapter how to lay out Land models and sends taps on R.id.item to a
 * LandClickHandler. The handler keeps the fragment so it can launch the details screen.
 */
package com.lanrorex.lvd.ui.home

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.Land
import com.txornqqido.nxp.R
import itemtype.LandInterface
import itemtype.LandType
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class LandSetup(private val fragment: TypeFragment) :
    ((BindingAdapter, RecyclerView) -> Unit) {
    /**
     * Reflection decides the pool. If Land is an interface, LandInterface goes into interfacePool;
     * if it is a concrete class, LandType goes into typePool. Both are keyed by the full KType
     * from typeOf.
     */
    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        //数据
        if (Modifier.isInterface(Land::class.java.modifiers)) {
            bindingAdapter.interfacePool.put(
                typeOf<Land>(), LandInterface()
            )

        } else {
            bindingAdapter.typePool.put(
                typeOf<Land>(), LandType()
            )

        }
        bindingAdapter.onClick(R.id.item, block = LandClickHandler(fragment))
    }
}
