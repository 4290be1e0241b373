// Stand-in for XPopup's AttachListPopupView (com.lxj.xpopup.impl): a list of texts with icons, opened under PopupInfo.atView
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnSelectListener

open class AttachListPopupView(
    context: Context,
    private val data: Array<String>,
    private val iconIds: IntArray?,
    private val listener: OnSelectListener,
) : BasePopupView(context) {

    override fun placeWindow(window: Window) {
        super.placeWindow(window)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val anchor = popupInfo.atView ?: return
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        window.setGravity(Gravity.TOP or Gravity.START)
        window.attributes = window.attributes.apply {
            x = location[0]
            y = location[1] + anchor.height
        }
    }

    override fun createImplView(): View {
        val pad = (12 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            data.forEachIndexed { i, text ->
                addView(TextView(context).apply {
                    this.text = text
                    textSize = 15f
                    gravity = Gravity.CENTER_VERTICAL
                    compoundDrawablePadding = pad
                    setPadding(pad, pad, pad * 2, pad)
                    iconIds?.getOrNull(i)?.let { setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0) }
                    setOnClickListener {
                        listener.onSelect(i, text)
                        dismiss()
                    }
                })
            }
        }
    }
}
