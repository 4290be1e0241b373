/*
 * Sets up a BRV grid decoration with 8dp dividers (the true flag makes setDivider read 8 as dp),
 * also drawn along the outer edges.
 */
package com.lanrorex.lvd.ui.home

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

object HomeGridDecoration : ((DefaultDecoration) -> Unit) {
    override fun invoke(decor: DefaultDecoration) {
        decor.setDivider(
            8,
            true
        ) //分隔线尺寸

        decor.includeVisible = true
        decor.orientation = DividerOrientation.GRID //Grid 方向

    }
}
