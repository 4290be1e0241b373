// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a view shown in its own dialog window over the activity
package com.lxj.xpopup.core

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

abstract class BasePopupView(context: Context) : FrameLayout(context) {

    var popupInfo = PopupInfo()
    private var dialog: Dialog? = null

    /** The view of [getImplLayoutId], made when the popup first shows. */
    lateinit var popupImplView: View
        private set

    val activity: Activity
        get() {
            var c = context
            while (c !is Activity) c = (c as ContextWrapper).baseContext
            return c
        }

    val isDismiss get() = dialog?.isShowing != true

    open fun getImplLayoutId() = 0

    /** The popup's width in pixels; 0 leaves it to its content. */
    open fun getPopupWidth() = 0

    /** The most height the popup takes, in pixels; 0 for no limit. */
    open fun getMaxHeight() = 0

    /** Called once, after [popupImplView] is made and before the popup first shows. */
    open fun onCreate() {}

    open fun onShow() {}

    open fun onDismiss() {}

    /** Where the window sits, how wide and how high it is. */
    protected open fun placeWindow(window: Window) {
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
    }

    /** Makes the popup's content; a popup with no layout builds its own here. */
    protected open fun createImplView(): View = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getPopupWidth()
        val maxHeight = getMaxHeight()
        super.onMeasure(
            if (width > 0) MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY) else widthMeasureSpec,
            if (maxHeight > 0) MeasureSpec.makeMeasureSpec(
                minOf(maxHeight, MeasureSpec.getSize(heightMeasureSpec).takeIf { it > 0 } ?: maxHeight), MeasureSpec.AT_MOST
            ) else heightMeasureSpec
        )
    }

    open fun show(): BasePopupView {
        val dialog = dialog ?: Dialog(activity, android.R.style.Theme_Material_Light_Dialog_NoActionBar).also {
            this.dialog = it
            popupImplView = createImplView()
            addView(popupImplView)
            it.setContentView(this)
            it.window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            it.setOnDismissListener { onDismiss() }
            onCreate()
        }
        dialog.setCancelable(popupInfo.isDismissOnBackPressed)
        dialog.setCanceledOnTouchOutside(popupInfo.isDismissOnTouchOutside)
        placeWindow(dialog.window!!)
        if (!dialog.isShowing) {
            dialog.show()
            onShow()
        }
        return this
    }

    open fun dismiss() {
        dialog?.dismiss()
    }
}
