/*
 * Set on the image as its touch listener, it swaps the image's tint on press and on release.
 */
package app.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

/** Tints the image with [pressedColor] while it is pressed and with [normalColor] otherwise. */
class PressStateTouchListener(
    private val view: AppCompatImageView,
    private val pressedColor: Int,
    private val normalColor: Int,
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            // The colors are resource ids, resolved again on each touch.
            MotionEvent.ACTION_DOWN -> view.setColorFilter(ContextCompat.getColor(view.context, pressedColor))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.setColorFilter(ContextCompat.getColor(view.context, normalColor))
        }
        // Returning false leaves the event to the view, so clicks still work.
        return false
    }
}
