/*
 * Forwards clicks to state.clickListener only while state.clickEnabled holds; otherwise moves
 * focus to the owner's focusView.
 */
package ui.focus

import android.view.View

class FocusAwareClickListener(
    val state: InputState
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (state.clickEnabled) {
            state.clickListener?.onClick(view)
        } else {
            state.owner.focusView.requestFocus()
        }
    }
}
