// Stand-in for BRV's PageRefreshLayout (com.drake.brv): paged pull-to-refresh and load-more on SwipeRefreshLayout
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drake.brv.utils.bindingAdapter

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    /** The page the next load asks for: 1 on refresh, one more after each page added. */
    var index = 1
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var loading = false
    private var hasMore = false

    init {
        setOnRefreshListener { refresh() }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        list?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && hasMore && !loading && !recyclerView.canScrollVertically(1)) {
                    loading = true
                    onRefresh?.invoke(this@PageRefreshLayout)
                }
            }
        })
    }

    /** The list that pages go to: the first RecyclerView inside this layout. */
    protected val list: RecyclerView? get() = findList(this)

    private fun findList(v: View): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { findList(it) }

    /** Sets the block that loads a page; it runs on refresh and when the list is scrolled to its end. */
    fun onRefresh(block: PageRefreshLayout.() -> Unit) = apply { onRefresh = block }

    /** Loads the first page again. */
    fun refresh() {
        index = 1
        loading = true
        onRefresh?.invoke(this)
    }

    /** Shows the refresh spinner and loads the first page. */
    fun showLoading() {
        isRefreshing = true
        refresh()
    }

    fun autoRefresh() = showLoading()

    /**
     * Puts a loaded page in the list: the first page replaces the rows, a later one is appended.
     * Load-more goes on while [hasMore] says so.
     */
    fun addData(data: List<Any?>?, hasMore: BindingAdapter.() -> Boolean = { false }) {
        val adapter = list!!.bindingAdapter
        if (index == 1) adapter.models = data else adapter.addModels(data)
        this.hasMore = adapter.hasMore()
        index++
        finish()
    }

    /** Ends the running load, whether it added a page or failed. */
    fun finish() {
        isRefreshing = false
        loading = false
    }
}
