/*
 * Passes the popup's two Int arguments, in order, straight to activity.changeSource.
 */
package com.lanrorex.lvd.ui.player

class SourceChange(private val activity: DetailsActivity) :
    Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) {
        activity.changeSource(p1, p2)
    }
}
