// Stand-in for XXPermissions' Permission (com.hjq.permissions): permission names that need more than a runtime request
package com.hjq.permissions

object Permission {
    const val POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS"
    const val MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE"
}
