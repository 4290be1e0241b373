// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions): the answer to one request
package com.hjq.permissions

fun interface OnPermissionCallback {
    /** Called once with the requested permissions and whether every one of them is now granted. */
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)
}
