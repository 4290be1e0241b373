/*
 * A producer block for a flow. It attaches a text watcher that sends the field's text after each
 * edit, then suspends until the flow closes and removes the watcher again.
 */
package scope

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Sends the field's text after each change until the flow is closed. */
class TextChangeFlowBlock(private val editText: EditText) : suspend (ProducerScope<String>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<String>) {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // trySend never suspends, so it can run inside the watcher's plain callback; if
                // the channel is full or closed, the text is dropped.
                scope.trySend(s.toString())
            }
        }
        editText.addTextChangedListener(watcher)
        scope.awaitClose { editText.removeTextChangedListener(watcher) }
    }
}
