// Stand-in for StateLayout (com.drake.statelayout): shows its content, a loading page or an error page that retries
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.children

open class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var onRefresh: (StateLayout.() -> Unit)? = null
    private val loadingView by lazy { ProgressBar(context) }
    private val errorView by lazy {
        TextView(context).apply {
            text = "加载失败，点击重试"
            setOnClickListener { showLoading() }
        }
    }

    fun onRefresh(block: StateLayout.() -> Unit) = apply { onRefresh = block }

    /** Runs the refresh block again, keeping the page that shows. */
    fun refresh() {
        onRefresh?.invoke(this)
    }

    fun showLoading() {
        show(loadingView)
        refresh()
    }

    fun showContent() = show(null)

    fun showError() = show(errorView)

    private fun show(page: View?) {
        for (v in children.toList()) {
            if (v === loadingView || v === errorView) {
                if (v !== page) removeView(v)
            } else v.visibility = if (page == null) VISIBLE else GONE
        }
        if (page != null && page.parent == null) addView(page, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
