/*
 * Passes only focus-gained events to the delegate and drops focus-lost events.
 */
package ui.focus

import android.view.View

import ui.listener.FocusListener

class FocusChangeDelegate(
    val delegate: FocusListener
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) delegate.onFocusChange(view, hasFocus)
    }
}
