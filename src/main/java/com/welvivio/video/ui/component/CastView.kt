package com.welvivio.video.ui.component

import android.content.Context
import android.widget.FrameLayout

/** The cast panel's slot in the controls: the cast helper fills it. */
class CastView(context: Context) : FrameLayout(context) {
    @JvmField
    var callback: VodControlView.Callback? = null

    fun showCast() {}

    fun setCastData(url: String, title: String) {}
}
