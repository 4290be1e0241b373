// Stand-in for TitleBar (com.hjq.bar): left, title and right text views whose clicks go to an OnTitleBarListener
package com.hjq.bar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.lanrorex.lvd.R

open class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val leftView = TextView(context)
    val titleView = TextView(context)
    val rightView = TextView(context)
    private var listener: OnTitleBarListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        leftView.text = a.getString(R.styleable.TitleBar_leftTitle) ?: "返回"
        titleView.text = a.getString(R.styleable.TitleBar_title)
        rightView.text = a.getString(R.styleable.TitleBar_rightTitle)
        a.recycle()
        val pad = (12 * resources.displayMetrics.density).toInt()
        for ((view, gravity) in listOf(leftView to Gravity.START, titleView to Gravity.CENTER, rightView to Gravity.END)) {
            view.textSize = if (view === titleView) 18f else 15f
            view.gravity = Gravity.CENTER
            view.setPadding(pad, pad, pad, pad)
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity or Gravity.CENTER_VERTICAL))
        }
        leftView.setOnClickListener { listener?.onLeftClick(this) }
        titleView.setOnClickListener { listener?.onTitleClick(this) }
        rightView.setOnClickListener { listener?.onRightClick(this) }
    }

    fun setOnTitleBarListener(listener: OnTitleBarListener) = apply { this.listener = listener }
}
