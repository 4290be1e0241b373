/*
 * Shows a centered exit prompt with a feed ad loaded into its container. Cancel only closes the
 * popup. Exit posts a download update, cancels DownloadManager, reports the kill to the analytics
 * SDK, finishes every activity and kills the process.
 */
package com.lanrorex.lvd.ui.dialog

import android.content.Context
import android.os.Process
import android.widget.FrameLayout
import app.ads.ExpressAdLoader
import app.activity.ActivityStack
import app.util.setThrottledClickListener
import com.kwad.sdk.R
import com.lxj.xpopup.core.CenterPopupView
import com.lanrorex.lvd.bean.DBDownLoadBean
import com.lanrorex.lvd.databinding.PopupExitBinding
import com.umeng.analytics.MobclickAgent
import java.lang.ref.SoftReference
import log.Logger
import app.download.DownloadManager
import kotlinx.coroutines.cancel

class ExitPopup(context: Context) : CenterPopupView(context) {
    /**
     * Created on the first loadFeed call and reused after that.
     */
    private var adController: ExpressAdLoader? = null

    private fun loadFeed(containerView: FrameLayout) {
        if (adController == null) {
            // The activity is held through a SoftReference, so the loader does not keep it
            // strongly reachable.
            adController = ExpressAdLoader(SoftReference(activity))
        }
        adController?.loadExpressAd(containerView)
    }

    override fun onCreate() {
        super.onCreate()
        PopupExitBinding.bind(popupImplView)
            .also {
                // R here is the ad SDK's class from the imports, so app_name is read from there,
                // while the layout id below uses the app's own R.
                it.name = context.resources.getString(R.string.app_name)
                // 退出
                it.tvExit.setThrottledClickListener {
                    Logger.log("关闭服务")
                    // These run before the app exits, while the activity and DownloadManager are
                    // still usable.
                    DownloadManager.postUpdate(DBDownLoadBean(), 9)
                    DownloadManager.cancel()
                    MobclickAgent.onKillProcess(activity)
                    ActivityStack.finishAll()
                    // This ends the process at once, so nothing after this line in the handler
                    // would run.
                    Process.killProcess(Process.myPid())
                }
                // 取消
                it.tvCancel.setThrottledClickListener {
                    dismiss()
                }
                //ad
                it.frContainer.let { f ->
                    loadFeed(f)
                }
            }
    }

    override fun getImplLayoutId(): Int {
        return com.txornqqido.nxp.R.layout.popup_exit
    }
}
