/*
 * Data about a new app version, shown by UpdateDialog; isForce takes away the dismiss options
 * there.
 */
package com.welvivio.core.bean

class UpdateBean(
    val name: String = "",
    val size: String = "",
    val versionName: String = "",
    val time: String = "",
    val content: String = "",
    val isForce: Boolean = false,
    val updateUrl: String = "",
    val isWebUpdate: Boolean = false,
)
