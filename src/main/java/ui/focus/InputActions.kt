/*
 * Operations an input component exposes: a focus query, access to its EditText, callback and
 * focus-listener wiring, enabling with a hint flag, sizing, reset and a focus request.
 */
package ui.focus

import android.widget.EditText

import ui.listener.FocusListener
import ui.listener.InputCallback

interface InputActions {
    /**
     * 是否获焦
     */
    val isFocused: Boolean
    /**
     * 获取输入框
     */
    fun getEditText(): EditText?
    /**
     * 设置回调
     */
    fun setCallback(call: InputCallback?)
    fun reset()
    fun setEnabled(enabled: Boolean, showHint: Boolean)
    fun setSize(
        maxLength: Int,
        hintHeight: Int,
        underline: Boolean,
    )
    /**
     * 设置获焦监听
     */
    fun setFocusListener(lis: FocusListener)
    /**
     * 请求获焦
     */
    fun requestFocus()
}
