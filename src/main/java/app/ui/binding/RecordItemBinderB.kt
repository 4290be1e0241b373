/*
 * Maps every item and position to the record_nc_item layout, ignoring both arguments.
 */
package app.ui.binding

import com.txornqqido.nxp.R

class RecordItemBinderB : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = R.layout.record_nc_item
}
