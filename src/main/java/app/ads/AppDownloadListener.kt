/*
 * Listens to download progress for a download-type express ad. Only an active-download report does
 * anything: it sets the shared ExpressAdLoader's splashShown flag, and only if the flag is still
 * false. Paused, idle, failed, finished and installed reports are ignored.
 */
package app.ads

import com.bytedance.sdk.openadsdk.TTAppDownloadListener

class AppDownloadListener(private val adState: ExpressAdLoader) : TTAppDownloadListener {
    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
        if (!adState.splashShown) {
            adState.splashShown = true
        }
    }

    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

    }

    override fun onIdle() {

    }

    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

    }

    override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {

    }

    override fun onInstalled(fileName: String, appName: String) {

    }

}
