/*
 * App calls init from onCreate only while AppSettings.isPrivacy is false; it just stores the
 * Application in AdConfig.app.
 */
package app.data

import android.app.Application
import app.ads.AdConfig

/** The set-up that waits for the user's consent to the privacy terms: the ad SDK gets the application. */
object AppInitializer {
    fun init(application: Application) {
        AdConfig.app = application
    }
}
