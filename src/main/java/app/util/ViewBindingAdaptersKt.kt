/*
 * Data Binding adapters for layout attributes: a throttled click handler, selection state, HTML
 * text and visibility. Each one accepts a null view without failing.
 */
@file:JvmName("ViewBindingAdaptersKt")

package app.util

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

@BindingAdapter("android:onClick")
fun View.OnClickListener.setOnClick(view: View?) {
    // Each binding captures its own timestamp, so after a handled tap, further taps on that view
    // within 250 ms are dropped.
    var mLastClickTime: Long = 0
    view?.setOnClickListener {
        if (System.currentTimeMillis() - mLastClickTime > 250) {
            this.onClick(it)
            // The time is taken after onClick returns, so a slow handler lengthens the window.
            mLastClickTime = System.currentTimeMillis()
        }

    }


}

@BindingAdapter("L_selected")
fun TextView?.bindSelected(isSelected: Boolean = false) {
    this?.isSelected = isSelected
}

@BindingAdapter("L_textHtml")
fun TextView?.setHtmlText(htmlText: String?) {
    if (this!= null && htmlText!= null) {

    //设置富文本
        this.text = Html.fromHtml(htmlText)
    }
}

@BindingAdapter("L_visibility")
fun View?.setVisible(isVisible: Boolean = false) {
    // The assignment is skipped when the visibility already matches.
    if (this?.isVisible == isVisible) return
    this?.isVisible = isVisible
}
