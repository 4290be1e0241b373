/*
 * Touch-handling contract: a scroll toggle, touch-listener registration, and two MotionEvent entry
 * points, one of which returns a Boolean.
 */
package ui.focus

import android.view.MotionEvent

import ui.listener.TouchListener

interface TouchActions {
    fun setScrollEnabled(enabled: Boolean)
    /**
     * 设置触摸监听
     */
    fun setTouchListener(listener: TouchListener)
    /**
     * 处理触摸事件
     */
    fun dispatchTouch(event: MotionEvent, flag: Boolean): Boolean
    /**
     * 处理触摸事件
     */
    fun handleTouch(event: MotionEvent)
}
