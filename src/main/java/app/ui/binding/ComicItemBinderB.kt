/*
 * Maps every item and position to the comic_item layout, ignoring both arguments.
 */
package app.ui.binding

import com.txornqqido.nxp.R

class ComicItemBinderB : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = R.layout.comic_item
}
