/*
 * Brings an adapter position into view, and aligns it to the left edge when it is already on
 * screen.
 */
package app.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.scrollToPositionVisible(position: Int) {

    // The horizontal series list's own manager knows which items are on screen.
    val manager = layoutManager as LinearLayoutManager
    val firstItemPos =
        manager.findFirstVisibleItemPosition()
    val lastItemPos =
        manager.findLastVisibleItemPosition()
    // Targets at or before the first visible item, or beyond the last one, go to scrollToPosition,
    // which leaves placement to the layout manager.
    if (position <= firstItemPos) {
        scrollToPosition(position)
    } else if (position <= lastItemPos) {
        // getChildAt takes an on-screen index, hence the subtraction. With first visible 3 and
        // target 5, child 2's left offset is scrolled away.
        val left = getChildAt(position - firstItemPos).left
        scrollBy(left, 0)
    } else {
        scrollToPosition(position)
    }


}
