/*
 * Holds the play state as plain mutable fields; the positions are indexes into sourceList and into
 * a source's seriesUrls, and nothing here keeps them in range.
 */
package com.welvivio.video.bean

import com.welvivio.core.bean.Parse

/** What is playing: the sources, the chosen one and the chosen episode. */
class PlayBean(
    var sourceList: MutableList<SourceBean> = mutableListOf(),
    var sourceBean: SourceBean = SourceBean(),
    var sourcePos: Int = 0,
    var sourceName: String = "",
    var seriesName: String = "",
    var seriesPos: Int = 0,
    var vod_type: Int = 0,
) {
    /**
     * One source: its episode URLs, the parsers that go with it, and its own chosen episode.
     */
    class SourceBean(
        var sourceName: String = "",
        val seriesUrls: MutableList<UrlBean> = mutableListOf(),
        val parseList: MutableList<Parse> = mutableListOf(),
        var seriesPos: Int = 0,
    ) {
        /** An episode; downImgId is the download icon, -1 while not queued. */
        class UrlBean(val seriesUrl: String = "", val seriesName: String = "") {
            var downImgId = -1
        }
    }
}
