/*
 * A single-method focus callback, usable as a lambda, and two marker interfaces with no members.
 */
package ui.listener

import android.view.View

fun interface FocusListener {
    fun onFocusChange(view: View, hasFocus: Boolean)
}

/** What an input reports; the input line calls back with a plain function instead. */
interface InputCallback

interface TouchListener
