/*
 * Models the search page: hot-word groups, typing suggestions, the rows of the hot list and the
 * results. Hot is one flat row type for a mixed list, and itemType tells its rows apart.
 */
package com.lanrorex.lvd.bean

class SearchHotBean(val commend_name: String = "", val commend_data: List<SearchTip> = emptyList())

class SearchTipData(val search_tip: List<SearchTip> = emptyList())

class SearchTip(val vod_name: String = "")

/** A row of the hot list: 0 title, 1 hot word, 2 ad, 3 history header, 4 history word (id = its row). */
class Hot(val itemType: Int = 0, val name: String = "", val id: Long = 0)

/**
 * The results, each one with id, name, picture and remark text; the list is empty, not null, by
 * default.
 */
class SearchBean(val search_data: List<SearchData> = emptyList()) {
    class SearchData(val vod_id: Int = 0, val vod_name: String = "", val vod_pic: String = "", val vod_remarks: String = "")
}
