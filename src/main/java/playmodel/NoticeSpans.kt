/*
 * Replacement functions for regex matches in notice text. Each ignores the match and builds a new
 * span per call, so the link takes whatever shareUrl holds at that moment.
 */
package playmodel

import android.text.style.ImageSpan
import android.text.style.URLSpan
import app.config.PlayerSettings
import app.core.AppContext
import com.txornqqido.nxp.R

/** "img" in the notice becomes the app's icon. */
object ImgSpanReplacement : (MatchResult) -> Any? {
    override fun invoke(match: MatchResult): Any = ImageSpan(AppContext.context, R.mipmap.logo)
}

/** "url" in the notice becomes a link to the share page. */
object UrlSpanReplacement : (MatchResult) -> Any? {
    override fun invoke(match: MatchResult): Any = URLSpan(PlayerSettings.shareUrl)
}
