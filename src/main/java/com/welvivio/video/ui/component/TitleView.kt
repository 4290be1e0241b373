/*
 * Builds the player's top bar: a weighted title that fills the free width, the collect star, and
 * cast and settings buttons. Cast taps and the settings panel's actions go to the owner's
 * titleListener, and when that is null nothing happens. The settings button opens SettingDialog
 * with the wrapper from attach and the current selected flag, so attach must run before it is
 * tapped, and the context must be a FragmentActivity.
 */
package com.welvivio.video.ui.component

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.ui.listeners.TitleSelectedListener
import com.welvivio.video.ui.StandardVideoController
import com.welvivio.video.ui.StandardVideoController.Companion.button
import com.welvivio.video.ui.weight.dialog.SettingDialog
import lifecycle.ControlWrapper

/** The top bar: title, the collect mark ([selectView]), cast and the settings panel. */
class TitleView(context: Context, private val owner: StandardVideoController) :
    LinearLayout(context), StandardVideoController.IControlComponent {

    interface OnTitleListener {
        fun onMore()
        fun startDownload()
        fun onFloatWindow()
        fun onCast()
        fun onCollect(isCollect: Boolean) {}
    }

    /** What the settings panel asks of the title bar. */
    interface TitleViewListener {
        fun onFloatWindow()
        fun onCast()
        fun onCollect()
        fun startDownload()
    }

    /** Whether the video is collected, as the settings panel shows it. */
    @JvmField
    var selected = false
    private val title = button(this, "") {}.also { it.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f) }

    @JvmField
    val selectView: View = button(this, "★") {}.apply {
        // The star takes the first colour while the view is in the selected state and the second
        // otherwise.
        setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()), intArrayOf(-0x3ef9, -0x77000001)))
    }
    private lateinit var wrapper: ControlWrapper
    override val view: View get() = this

    init {
        setBackgroundColor(0x66000000)
        button(this, "投屏") { owner.titleListener?.onCast() }
        button(this, "设置") {
            owner.titleListener?.onMore()
            // panelListener is declared below this init block but only read when the button is
            // tapped, by which time it has been set.
            SettingDialog.show((context as FragmentActivity).supportFragmentManager, wrapper, panelListener, selected) {
                TitleSelectedListener(this).invoke(it)
            }
        }
    }

    fun setTitle(text: String) {
        title.text = text
    }

    override fun attach(wrapper: ControlWrapper) {
        this.wrapper = wrapper
    }

    /** The settings panel's float window, cast, collect and download go to the page. */
    private val panelListener = object : TitleViewListener {
        override fun onFloatWindow() {
            owner.titleListener?.onFloatWindow()
        }

        override fun onCast() {
            owner.titleListener?.onCast()
        }

        override fun onCollect() {
            // Sends the selected flag as it stands; this object never changes it.
            owner.titleListener?.onCollect(selected)
        }

        override fun startDownload() {
            owner.titleListener?.startDownload()
        }
    }
}
