/*
 * Posts the toast through MainThread so it is always made on the main thread with the application
 * context.
 */
package toast

import android.widget.Toast
import app.core.AppContext
import app.mainthread.MainThread

object ToastUtil {
    /** Shows a short toast; callable from any thread. */
    fun show(msg: CharSequence?) {
        MainThread.runOnMainThread { Toast.makeText(AppContext.context, msg, Toast.LENGTH_SHORT).show() }
    }
}
