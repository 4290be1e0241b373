/*
 * Chooses the list layout for a comic home model from its type: 4 gives the landscape item, and 1
 * or any other value gives the grid item.
 */
package com.lanrorex.lvd.ui.home

import com.lanrorex.lvd.bean.NGBean
import com.txornqqido.nxp.R

object ComicItemViewType : Function2<NGBean.Content.Model, Int, Int> {
    override fun invoke(p1: NGBean.Content.Model, p2: Int): Int {
        return when (p1.type) {
            1 -> R.layout.ng_grid_item
            4 -> R.layout.ng_land_item
            else -> {
                R.layout.ng_grid_item
            }
        }
    }
}
