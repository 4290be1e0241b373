/*
 * Host contract for an input component: view lookup by id, mode and layout configuration, and the
 * InputActions and TouchActions implementations it provides.
 */
package ui.focus

import android.view.View

import androidx.annotation.IdRes

interface InputHost {
    /**
     * 查找视图 [findViewById]
     */
    fun findView(@IdRes id: Int): View?
    fun setMode(mode: Int)
    fun applyLayout(
        maxLength: Int,
        tipHeight: Int,
        weight: Int,
        height: Int,
        rotate: ArrayList<*>,
        mode: Int,
        editable: Boolean,
        password: Boolean,
    )
    /**
     * 输入组件操作类
     */
    val inputActionImpl: InputActions
    /**
     * 输入组件触摸事件处理类
     */
    val resetActionImpl: TouchActions
}
