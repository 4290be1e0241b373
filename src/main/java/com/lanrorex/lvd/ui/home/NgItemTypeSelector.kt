/*
 * Picks a row layout for each NG model: type 4 gets the land layout, any other type gets the grid
 * layout.
 */
package com.lanrorex.lvd.ui.home

import com.lanrorex.lvd.bean.NGBean
import com.video.app.R

object NgItemTypeSelector : (NGBean.Content.Model, Int) -> Int {
    override fun invoke(obj: NGBean.Content.Model, index: Int) = when (obj.type) {
        4 -> R.layout.ng_land_item
        else -> R.layout.ng_grid_item
    }
}
