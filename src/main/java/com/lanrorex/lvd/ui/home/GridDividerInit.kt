/*
 * Sets up a BRV grid divider of 8 dp, with includeVisible also drawing it along the grid's outer
 * edges.
 */
package com.lanrorex.lvd.ui.home

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

object GridDividerInit : Function1<DefaultDecoration, Unit> {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(8, true)
        divider.includeVisible = true
        divider.orientation = DividerOrientation.GRID
    }
}
