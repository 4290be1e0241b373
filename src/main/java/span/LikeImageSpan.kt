/*
 * The sized drawable is cached weakly. The first getDrawable sets its bounds from width and height
 * and keeps it; later calls reuse it until it is collected or reference is cleared.
 */
package span

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

/** An image span of [drawId] drawn at [width] x [height]; clearing [reference] makes it take a new size. */
class LikeImageSpan(context: Context, drawId: Int) : ImageSpan(context, drawId) {
    var width = 0
    var height = 0
    var reference: WeakReference<Drawable>? = null

    override fun getDrawable(): Drawable = reference?.get()
        ?: super.getDrawable().apply { setBounds(0, 0, width, height) }.also { reference = WeakReference(it) }
}
