/*
 * Loads one image URL through Glide into the caller's drawable holder, rewriting the "mac" marker
 * first. It blocks until the bitmap arrives, so it suits background threads, and on any failure it
 * logs and leaves the holder as it was.
 */
package com.lanrorex.lvd.ui.mine.person

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import log.Logger

internal suspend fun CoroutineScope.glideLoadCoroutine(
    it: String,
    activity: NoticeActivity,
    drawable: Ref.ObjectRef<Drawable?>
) {
    try {
        var imageUrl = it
        // 地址中的 mac 替换为 http
        if (imageUrl.contains("mac")) {
            // replace swaps every occurrence of the substring in the URL, not only the one in the
            // scheme.
            imageUrl = imageUrl.replace("mac", "http")
        }
        // submit().get() waits on the current thread for the full decoded bitmap, so the holder is
        // filled before this function returns.
        val bitmap = Glide.with(activity).asBitmap().load(imageUrl).submit().get()
        drawable.element = BitmapDrawable(activity.resources, bitmap)
        // Bounds take the bitmap's pixel size, giving the drawable a non-empty size for whoever
        // draws it.
        drawable.element?.setBounds(0, 0, bitmap.width, bitmap.height)
    } catch (e: Exception) {
        Logger.error(e)
    }
}
