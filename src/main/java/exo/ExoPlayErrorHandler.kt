/*
 * Has the (scope, error) shape that a Net scope's catch takes: it logs the throwable, then sets
 * the view's play state to -1.
 */
package exo

import com.drake.net.scope.AndroidScope
import com.welvivio.video.ui.weight.ExoVideoView
import log.Logger

/** A failed start puts the player into its error state, which moves on to the next parser. */
class ExoPlayErrorHandler(private val view: ExoVideoView) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable) {
        Logger.error(e)
        view.setPlayState(-1)
    }
}
