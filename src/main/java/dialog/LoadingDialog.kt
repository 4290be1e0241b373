/*
 * Builds a dialog in code: a spinner centred above the message, padded from a 16 dp unit.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A small modal box with a spinner and [message]. */
class LoadingDialog(context: Context, message: String = "加载中") : Dialog(context) {
    init {
        // This is 16 dp in pixels: at density 3 it is 48, so the sides get 96 and the text gets 24
        // above it.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad * 2, pad, pad * 2, pad)
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                text = message
                setPadding(0, pad / 2, 0, 0)
            })
        })
        // A tap outside doesn't close it, but back still can, since the dialog stays cancelable.
        setCanceledOnTouchOutside(false)
    }
}
