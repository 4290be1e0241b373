/*
 * Handles only focus gains: it forwards them while state.clickEnabled holds, and otherwise sends
 * focus back to the owner's focusView.
 */
package ui.focus

import android.view.View

import ui.listener.FocusListener

class FocusChangeGuard(
    val state: InputState,
    val delegate: FocusListener
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            if (state.clickEnabled) delegate.onFocusChange(view, hasFocus)
            else state.owner.focusView.requestFocus()
        }
    }
}
