/*
 * Fetches the first page of search results for a keyword, filtered by the fragment's type id, and
 * puts them into the results list's adapter.
 */
package com.lanrorex.lvd.ui.search

import com.drake.brv.utils.bindingAdapter
import com.drake.net.Get
import com.lanrorex.lvd.bean.SearchBean
import com.lanrorex.lvd.databinding.FragmentSearchBinding
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadSearchData(name: String, fragment: SearchFragment, binding: FragmentSearchBinding) {
    // The keyword is URL-encoded as UTF-8 so spaces and non-ASCII characters survive in the query
    // string.
    val data = Get<SearchBean>("/api.php/v1.search/data?wd=${URLEncoder.encode(name, "UTF-8")}&type_id=${fragment.type.type_id}&page=1") { }.await()
    binding.recyclerSearch.bindingAdapter.models = data.search_data
}
