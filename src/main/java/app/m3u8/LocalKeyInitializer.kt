/*
 * Prepares an HTTP request for a local key file: the request key comes from KeyMapping, using the
 * segment name held in the shared reference at the moment invoke runs, and the path is fixed to
 * "local.key".
 */
package app.m3u8

import app.http.HttpRequest
import kotlin.jvm.internal.Ref

internal class LocalKeyInitializer(
    private val segmentName: Ref.ObjectRef<String>,
    private val downloadedItem: M3u8Segment,
) : (HttpRequest) -> Unit {


    override fun invoke(request: HttpRequest) {
        request.key = KeyMapping.keyFor(segmentName.element)
        request.path = "local.key"
    }
}
