/*
 * Prepares an HTTP request for an m3u8 init segment: the request key comes from KeyMapping, using
 * the segment name held in the shared reference when invoked, and the path is the downloaded
 * segment's initSegmentName.
 */
package app.m3u8

import app.http.HttpRequest
import kotlin.jvm.internal.Ref

/**
 * **切片请求初始化**
 */
internal class SegmentInitializer(
    private val segmentName: Ref.ObjectRef<String>,
    private val downloadedItem: M3u8Segment,
) : (HttpRequest) -> Unit {


    override fun invoke(request: HttpRequest) {
        request.key = KeyMapping.keyFor(segmentName.element)
        request.path = downloadedItem.initSegmentName
    }
}
