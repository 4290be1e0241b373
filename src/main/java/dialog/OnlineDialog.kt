/*
 * Fetches the URL's text in a request tied to the activity's lifecycle and, when the text isn't
 * blank, shows it with a single OK button.
 */
package dialog

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife

/** A message kept online at a URL: shown when the page answers with some text, skipped otherwise. */
object OnlineDialog {
    fun show(activity: FragmentActivity, url: String) {
        activity.scopeNetLife {
            val text = Get<String>(url).await()
            if (text.isNotBlank()) AlertDialog.Builder(activity).setMessage(text).setPositiveButton("确定", null).show()
        }.catch { }
    }
}
