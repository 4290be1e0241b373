/*
 * Row types for the live list that return one fixed layout for any row; the typealiases name the
 * same two classes.
 */
package itemlayout

import com.txornqqido.nxp.R
import itemtype.LayoutType

/** Layouts of the live list: a group row, and a channel row under it. */
class LiveVideoLayout : LayoutType(R.layout.live_binder)

class LiveLayout : LayoutType(R.layout.live_item)

typealias LiveVideoInterfaceLayout = LiveVideoLayout
typealias LiveInterfaceLayout = LiveLayout
