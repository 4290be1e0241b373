/*
 * Button listeners for FirstActivity's config error popup: confirm calls the activity's getConfig
 * again, and cancel finishes the activity.
 */
package app.dialog

import com.lanrorex.lvd.ui.FirstActivity
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

/** "重试" on the config error popup asks for the config again. */
class ConfigRetryListener(private val activity: FirstActivity) : OnConfirmListener {
    override fun onConfirm() = activity.getConfig()
}

/** "退出" on the config error popup closes the app. */
class ConfigExitListener(private val activity: FirstActivity) : OnCancelListener {
    override fun onCancel() = activity.finish()
}
