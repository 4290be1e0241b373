/*
 * Mutable state that one InputPanel shares with its send button, set by the panel.
 */
package ui.focus

import android.view.View

/** Whether the input's send button works yet, and what it does. */
class InputState(val owner: InputPanel) {
    var clickEnabled = false
    var clickListener: View.OnClickListener? = null
}
