/*
 * Reloads search results each time the refresh layout triggers, calling loadSearchData in that
 * layout's scope with the name captured at construction.
 */
package com.lanrorex.lvd.ui.search

import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scope
import com.lanrorex.lvd.databinding.FragmentSearchBinding

class SearchRefreshHandler(private val name: String, private val fragment: SearchFragment, private val binding: FragmentSearchBinding) : Function1<PageRefreshLayout, Unit> {
    override fun invoke(layout: PageRefreshLayout) {
        layout.scope {
            loadSearchData(name, fragment, binding)
        }
    }
}
