/*
 * Error handler for a scope that only logs the throwable with a fixed prefix.
 */
package com.lanrorex.lvd.ui.home

import com.drake.net.scope.AndroidScope
import log.Logger

object HomeLoadError : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(p1: AndroidScope, p2: Throwable) {
        Logger.log("获取：$p2")
    }
}
