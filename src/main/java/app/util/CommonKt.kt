/*
 * Provides a density-based dp-to-px conversion and whole-string format checks for email and phone
 * text.
 */
package app.util

import android.content.Context
import android.text.TextUtils

fun Context.dp2px(value: Float): Float {
    // The added 0.5 rounds once the caller truncates: 10 dp at density 2.625 gives 26.75, then
    // toInt gives 26.
    return (value * this.resources.displayMetrics.density + 0.5f)
}

fun String.isEmail(): Boolean {
    if (TextUtils.isEmpty(this)) return false
    return Regex("^[a-zA-Z0-9][\\w.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z.]*[a-zA-Z]\$").matches(
        this
    )
}

fun String.isPhone(): Boolean {
    if (TextUtils.isEmpty(this)) return false
    // matches needs the whole string: a 1, then 3–9, then nine more digits.
    return Regex("[1][3456789]\\d{9}").matches(this)
}
