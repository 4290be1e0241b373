/*
 * KeyMapping.fetchM3u8 fills it, and writeM3u8 and DownloadManager.downloadSegment read it.
 */
package app.m3u8

/** A media playlist: its segments in order, and the AES-128 key when it has one. */
class M3u8Task(var url: String) {
    /**
     * Segment i in this list has indexName i when KeyMapping builds it.
     */
    val segments = mutableListOf<M3u8Segment>()
    var key: ByteArray? = null

    /** The playlist as written locally: segment i as video_<i>.nb, the key as local.key. */
    val lines = mutableListOf<String>()
}

/** Segment [indexName] of a playlist, kept as video_<indexName>.nb; [initSegmentName] names its init section, if any. */
class M3u8Segment(val url: String, val indexName: String, val initSegmentName: String = "")
