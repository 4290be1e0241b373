// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core): a popup across the bottom of the screen
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager

open class BottomPopupView(context: Context) : BasePopupView(context) {
    override fun placeWindow(window: Window) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
    }
}
