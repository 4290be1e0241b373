package itemlayout

import com.txornqqido.nxp.R

/** Layouts of the live list: a group row, and a channel row under it. */
class LiveVideoLayout : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = R.layout.live_binder
}

class LiveLayout : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = R.layout.live_item
}

typealias LiveVideoInterfaceLayout = LiveVideoLayout
typealias LiveInterfaceLayout = LiveLayout
