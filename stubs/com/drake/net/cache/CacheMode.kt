// Stand-in for Net's cache modes (com.drake.net.cache)
package com.drake.net.cache

/**
 * Only this mode exists here, unlike Net, which also has READ, WRITE and READ_THEN_REQUEST.
 */
enum class CacheMode {
    /** The network first; the cached response when the network fails. */
    REQUEST_THEN_READ
}
