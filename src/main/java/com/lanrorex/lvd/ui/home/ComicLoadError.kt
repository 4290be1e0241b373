package com.lanrorex.lvd.ui.home

import com.drake.net.scope.a_2
import logging.Logger

/**
 * Error callback for the home load. It only logs the throwable and does not rethrow it.
 */
object ComicLoadError : Function2<a_2, Throwable, Unit> {
    override fun invoke(p1: a_2, p2: Throwable) {
        Logger.log("获取：$p2")
    }
}
