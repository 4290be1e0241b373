/*
 * Turns HTML into styled text, fetching images through the given getter; null input yields empty
 * text, parsed in legacy mode.
 */
package html

import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat

object HtmlHelper {
    fun fromHtml(html: String?, imageGetter: Html.ImageGetter): Spanned =
        HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null)
}
