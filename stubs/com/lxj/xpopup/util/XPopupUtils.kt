// Stand-in for XPopup's XPopupUtils (com.lxj.xpopup.util): the app window's size
package com.lxj.xpopup.util

import android.content.Context

object XPopupUtils {
    fun getAppWidth(context: Context) = context.resources.displayMetrics.widthPixels
    fun getAppHeight(context: Context) = context.resources.displayMetrics.heightPixels
}
