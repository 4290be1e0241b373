// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl): a title, a message and cancel/confirm buttons
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

/** Only the built-in look is made: [bindLayoutId], a layout to replace it, is taken as 0. */
open class ConfirmPopupView(context: Context, bindLayoutId: Int) : CenterPopupView(context) {

    var isHideCancel = false
    private var title: CharSequence? = null
    private var content: CharSequence? = null
    private var cancelText: CharSequence = "取消"
    private var confirmText: CharSequence = "确定"
    private var confirmListener: OnConfirmListener? = null
    private var cancelListener: OnCancelListener? = null

    /** [hint] is for the input variant and is not shown here. */
    fun setTitleContent(title: CharSequence?, content: CharSequence?, hint: CharSequence?) = apply {
        this.title = title
        this.content = content
    }

    fun setCancelText(text: CharSequence) = apply { cancelText = text }

    fun setConfirmText(text: CharSequence) = apply { confirmText = text }

    fun setListener(confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?) = apply {
        this.confirmListener = confirmListener
        this.cancelListener = cancelListener
    }

    override fun createImplView(): View {
        val pad = (16 * resources.displayMetrics.density).toInt()
        fun text(size: Float) = TextView(context).apply { textSize = size; setPadding(pad, pad / 2, pad, pad / 2) }
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, pad / 2, 0, pad / 2)
            addView(text(18f).apply { typeface = Typeface.DEFAULT_BOLD; text = title })
            addView(text(15f).apply { text = content })
            addView(buttons)
            buttons.addView(text(15f).apply {
                text = cancelText
                visibility = if (isHideCancel) GONE else VISIBLE
                setOnClickListener { cancelListener?.onCancel(); dismiss() }
            })
            buttons.addView(text(15f).apply {
                text = confirmText
                setOnClickListener { confirmListener?.onConfirm(); dismiss() }
            })
        }
    }
}
