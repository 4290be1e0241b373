package app.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.scrollToPositionVisible(position: Int) {

    val manager = LinearLayoutManager(context)
    manager.orientation = RecyclerView.HORIZONTAL
    val firstItemPos =
        manager.findFirstVisibleItemPosition()
    val lastItemPos =
        manager.findLastVisibleItemPosition()
    if (position <= firstItemPos) {
        scrollToPosition(position)
    } else if (position <= lastItemPos) {
        val top = getChildAt(position + firstItemPos).top
        scrollBy(0, top)
    } else {
        scrollToPosition(position)
    }


}
