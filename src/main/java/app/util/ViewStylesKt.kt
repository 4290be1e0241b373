/*
 * Styling helpers that build drawables and listeners in code: gradient fills, throttled clicks,
 * rounded outlines for checked or pressed states, and text colors picked by state. The CheckBox
 * and RadioButton helpers take ready color ints. The TextView and image helpers take color
 * resource ids and resolve them with ContextCompat. Stroke widths and corner radii pass through
 * dp2px, so they scale with screen density.
 */
package app.util

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

/**
 * The colors blend from top-left to bottom-right, cornerRadius is in pixels, and the result
 * replaces any existing background.
 */
fun FrameLayout.setGradientBackground(startColor: Int, endColor: Int, cornerRadius: Float) {
    val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.TL_BR, intArrayOf(
            startColor, endColor
        )
    )
    gradientDrawable.cornerRadius = cornerRadius
    background = gradientDrawable
}
/**
 * The last-click time lives in this call's lambda, so each view gets its own 250 ms window after a
 * handled tap.
 */
fun setThrottledClickListener(listener: View.OnClickListener, view: View) {
    var mLastClickTime: Long = 0
    view.setOnClickListener {
        if (System.currentTimeMillis()-mLastClickTime>250) {
            listener.onClick(it)
            mLastClickTime=System.currentTimeMillis()
        }

    }
}

/** Extension form of [setThrottledClickListener]. */
fun View.setThrottledClickListener(block: (View) -> Unit) = setThrottledClickListener(View.OnClickListener(block), this)

/**
 * The text color is chosen from isChecked only at call time, so later toggles need another call.
 * dip goes straight to setTextColor as a color int.
 */
fun CheckBox.styleCheckBox(color: Int, dip: Int) {

    if (this.isChecked) {
        this.setTextColor(color)
    } else {
        this.setTextColor(dip)
    }

    // 设置 CheckBox 的背景为StateListDrawable
    val backgroundDrawable = StateListDrawable()
    val normalBackground = GradientDrawable()

    normalBackground.setStroke(context.dp2px(1f).toInt(), color)
    normalBackground.shape = GradientDrawable.RECTANGLE
    normalBackground.cornerRadius = context.dp2px(30f)
    // Only the checked state has a drawable, so an unchecked box shows no background. When
    // checked, the outline is 1 dp with 30 dp corners.
    backgroundDrawable.addState(intArrayOf(android.R.attr.state_checked), normalBackground)
    this.background = backgroundDrawable

}

/**
 * Same logic as styleCheckBox, applied to a RadioButton.
 */
fun RadioButton.styleRadioButton(color: Int, dip: Int) {

    if (this.isChecked) {
        this.setTextColor(color)
    } else {
        this.setTextColor(dip)
    }

    // 设置 RadioButton 的背景为StateListDrawable
    val backgroundDrawable = StateListDrawable()
    val normalBackground = GradientDrawable()

    normalBackground.setStroke(context.dp2px(1f).toInt(), color)
    normalBackground.shape = GradientDrawable.RECTANGLE
    normalBackground.cornerRadius = context.dp2px(30f)
    backgroundDrawable.addState(intArrayOf(android.R.attr.state_checked), normalBackground)
    this.background = backgroundDrawable

}

/**
 * The color is picked once from isEnabled, so a later enable change needs another call.
 */
fun TextView.setTextColorByState(enableColor: Int, disableColor: Int) {
    if (this.isEnabled) {
        this.setTextColor(ContextCompat.getColor(context, enableColor))
    } else {
        this.setTextColor(ContextCompat.getColor(context, disableColor))
    }
}
/**
 * Tints the icon with normalColor and draws a 1 dp, 30 dp-radius outline whose color follows the
 * pressed state. Both arguments are color resource ids.
 */
@SuppressLint("ClickableViewAccessibility")
fun AppCompatImageView.styleImageButton(
    normalColor: Int, pressedColor: Int
) {


    // 设置正常状态的颜色
    this.setColorFilter(
        (ContextCompat.getColor(context, normalColor))
    )


    // 设置 ImageView 的背景为StateListDrawable
    val backgroundDrawable = StateListDrawable()
    val normalBackground = GradientDrawable()
    normalBackground.setStroke(context.dp2px(1f).toInt(), ContextCompat.getColor(context, normalColor))
    normalBackground.shape = GradientDrawable.RECTANGLE
    normalBackground.cornerRadius = context.dp2px(30f)
    // The minus sign makes this entry match when the view is not pressed, so the two entries never
    // overlap.
    backgroundDrawable.addState(
        intArrayOf(-android.R.attr.state_pressed),
        normalBackground
    )
    val pressedBackground = GradientDrawable()
    pressedBackground.setStroke(context.dp2px(1f).toInt(), ContextCompat.getColor(context, pressedColor))
    pressedBackground.shape = GradientDrawable.RECTANGLE
    pressedBackground.cornerRadius = context.dp2px(30f)
    backgroundDrawable.addState(
        intArrayOf(android.R.attr.state_pressed),
        pressedBackground
    )

    this.background = backgroundDrawable


    // 设置 ImageView 的 onTouchListener
    val touchListener = PressStateTouchListener(this, pressedColor, normalColor)
    this.setOnTouchListener(touchListener)


}

/**
 * color is a resource id resolved against this view's context, not a raw color int.
 */
fun TextView.setTextColorRes(color: Int) {
    this.setTextColor(ContextCompat.getColor(context, color))
}
