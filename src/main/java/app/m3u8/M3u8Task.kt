package app.m3u8

/** A media playlist read from [url]: its lines as given, its segments and the bytes of its key. */
class M3u8Task(val url: String) {
    val lines = mutableListOf<String>()
    val segments = mutableListOf<M3u8Segment>()
    var key: ByteArray? = null
}

/** A segment at [url], saved as video_[indexName].nb. */
class M3u8Segment(val url: String, val indexName: String)
