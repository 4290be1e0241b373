// Stand-in for XPopup's DrawerPopupView (com.lxj.xpopup.core): a popup along the left edge, the screen's full height
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager

open class DrawerPopupView(context: Context) : BasePopupView(context) {
    override fun placeWindow(window: Window) {
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.START)
    }
}
