/*
 * Maps a Hot row's itemType to its layout: 0 is a title, 1 a recommendation, 2 an ad, 3 a history
 * title, and any other value a history data row.
 */
package com.lanrorex.lvd.ui.search

import com.app.main.R
import com.lanrorex.lvd.bean.Hot

object HotLayoutSelector : (Hot, Int) -> Int {

    override fun invoke(p1: Hot, p2: Int): Int {
        return when (p1.itemType) {
            0 -> R.layout.search_title_item
            1 -> R.layout.search_recommend_item
            2 -> R.layout.ad_item
            3 -> R.layout.search_history_title_item
            else -> R.layout.search_history_data_item

        }
    }

}
