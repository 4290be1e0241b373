package app.ads

import android.app.Application
import delegate.PropertyDelegate

object AdConfig {
    var app: Application? = null
    /**
     * Global switch that every ExpressAdLoader entry point checks before it makes a request.
     */
    var adsEnabled = true

    var vipTime by PropertyDelegate(0L, Long::class.javaObjectType, { null }, null)
}
