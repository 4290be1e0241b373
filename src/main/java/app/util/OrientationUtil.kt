/*
 * Any orientation but landscape, undefined included, counts as portrait.
 */
package app.util

import android.content.Context
import android.content.res.Configuration

object OrientationUtil {
    fun isPortrait(context: Context) = context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
}
