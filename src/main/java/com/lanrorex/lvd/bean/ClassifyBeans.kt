/*
 * Holds the filter lists and the result list of the classify screen. The four filter row types
 * share one shape, a label plus a checked flag, and extend BaseObservable so a bound row can be
 * redrawn. All lists default to empty, never null.
 */
package com.lanrorex.lvd.bean

import androidx.databinding.BaseObservable

/** The filters of the classify page; each row redraws itself when checked. */
class ClassifyType(
    val type_list: List<ClassifyType.Type> = emptyList(),
    val area_list: List<Area> = emptyList(),
    val year_list: List<Year> = emptyList(),
    val rank_list: List<Rank> = emptyList(),
) {
    /**
     * checked is a plain var, so setting it does not notify anything; the caller must call
     * notifyChange for the row to redraw.
     */
    class Type(val type_name: String = "", var checked: Boolean = false) : BaseObservable()
    class Area(val type_name: String = "", var checked: Boolean = false) : BaseObservable()
    class Year(val type_name: String = "", var checked: Boolean = false) : BaseObservable()
    class Rank(val type_name: String = "", var checked: Boolean = false) : BaseObservable()
}

/**
 * One page of results, each video carrying id, name, picture and remark text.
 */
class ClassifyContent(val video_list: List<Video> = emptyList()) {
    class Video(val vod_id: Int = 0, val vod_name: String = "", val vod_pic: String = "", val vod_remarks: String = "")
}
