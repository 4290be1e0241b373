/*
 * A plain holder; both fields stay null until set.
 */
package app.http

/** A request for one stored file: [path] inside the folder that [key] names (see KeyMapping.keyFor). */
class HttpRequest {
    var key: String? = null
    var path: String? = null
}
