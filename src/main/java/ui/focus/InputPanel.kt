/*
 * Builds the row in code and shares one InputState with the send button's FocusAwareClickListener.
 * The text watcher keeps clickEnabled in step with the field, and clickListener holds the send
 * action.
 */
package ui.focus

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged

/**
 * The input line of the comment and danmaku dialogs: a text field with the keyboard up, and a
 * send button that sends once there is text and otherwise brings the field back into focus.
 */
class InputPanel(context: Context, hint: String, send: (String) -> Unit) : LinearLayout(context) {
    val focusView = EditText(context)
    private val state = InputState(this)

    init {
        focusView.hint = hint
        addView(focusView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(TextView(context).apply {
            text = "发送"
            setPadding(24, 24, 24, 24)
            setOnClickListener(FocusAwareClickListener(state))
        })
        // Send receives the trimmed text, so leading and trailing spaces are never passed on.
        state.clickListener = OnClickListener { send(focusView.text.toString().trim()) }
        focusView.doAfterTextChanged { state.clickEnabled = !it.isNullOrBlank() }
        // The delegate's callback shows the soft keyboard for the field, whatever the focus flag
        // says.
        focusView.onFocusChangeListener = FocusChangeDelegate { view, _ ->
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
        }
        // Posted, so focus is asked for only once the view is attached.
        focusView.post { focusView.requestFocus() }
    }
}
