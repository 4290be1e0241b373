/*
 * Reuses SearchNovelActivity with comic switched on, and gives taps to SearchComicItemClick with
 * the adapter and this activity.
 */
package com.lanrorex.lvd.ui.comic

import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.ui.novel.SearchNovelActivity

/** Searches comics; a found comic opens its details. */
class SearchComicActivity : SearchNovelActivity() {
    override val comic = true

    override fun itemClick(adapter: BindingAdapter) = SearchComicItemClick(adapter, this)
}
