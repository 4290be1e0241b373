/*
 * Maps every item and position to the chapter_item layout, ignoring both arguments.
 */
package app.ui.binding

import com.txornqqido.nxp.R

class ChapterItemBinderA : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = R.layout.chapter_item
}
