// Stand-in for BannerViewPager (com.zhpan.bannerview): shows its child views in turn while looping
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible

open class BannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var current = 0
    private val turn = object : Runnable {
        override fun run() {
            if (childCount > 0) {
                current = (current + 1) % childCount
                children.forEachIndexed { i, v -> v.isVisible = i == current }
            }
            postDelayed(this, 3000)
        }
    }

    fun startLoop() {
        stopLoop()
        postDelayed(turn, 3000)
    }

    fun stopLoop() {
        removeCallbacks(turn)
    }
}
