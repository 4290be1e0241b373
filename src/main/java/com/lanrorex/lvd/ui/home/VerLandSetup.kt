/*
 * Tells a BRV adapter how to lay out VerticalLand models. Taps on R.id.item go to a
 * VerticalLandDetailsClickAction built with the hosting fragment.
 */
package com.lanrorex.lvd.ui.home

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.VerticalLand
import com.txornqqido.nxp.R
import itemtype.VerticalLandInterface
import itemtype.VerticalLandType
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * 首页-分类 竖版横图列表配置
 */
class VerLandSetup(private val fragment: TypeFragment) :
    ((BindingAdapter, RecyclerView) -> Unit) {
    /**
     * Registers the item type for VerticalLand models and sends clicks on R.id.item to
     * VerticalLandDetailsClickAction.
     */
    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        //数据
        if (Modifier.isInterface(VerticalLand::class.java.modifiers)) {
            // Reflection on VerticalLand's modifiers picks the pool. An interface type goes to
            // interfacePool with VerticalLandInterface, a concrete class to typePool with
            // VerticalLandType.
            bindingAdapter.interfacePool.put(
                typeOf<VerticalLand>(), VerticalLandInterface()
            )

        } else {
            bindingAdapter.typePool.put(
                typeOf<VerticalLand>(), VerticalLandType()
            )

        }
        bindingAdapter.onClick(R.id.item, block = VerticalLandDetailsClickAction(fragment))


    }
}
