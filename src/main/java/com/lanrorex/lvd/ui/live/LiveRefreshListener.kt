/*
 * On each refresh, starts a coroutine in the layout's own scope that loads live data into it.
 */
package com.lanrorex.lvd.ui.live

import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scope

object LiveRefreshListener :Function1<PageRefreshLayout,Unit>{
    override fun invoke(p1: PageRefreshLayout) {
        p1.scope {
            loadLivesCoroutine(p1)
        }
    }
}
