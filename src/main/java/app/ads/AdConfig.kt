/*
 * Global ad state: ExpressAdLoader checks adsEnabled before every load request.
 */
package app.ads

import android.app.Application
import preference.MmkvPreference

object AdConfig {
    var app: Application? = null
    var adsEnabled = true

    var vipTime by MmkvPreference(0L)
}
