package com.lanrorex.lvd.ui.mine.person

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import executors.TargetExecutors
import imageload.BlockingImageTarget
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import logging.Logger

internal suspend fun CoroutineScope.glideLoadCoroutine(
    it: String,
    activity: NoticeActivity,
    drawable: Ref.ObjectRef<Drawable?>
) {
    try {
        var imageUrl = it
        // 地址中的 mac 替换为 http
        if (imageUrl.contains("mac")) {
            imageUrl = imageUrl.replace("mac", "http")
        }
        val futureTarget = com.bumptech.glide.c_2.b(activity).d(activity).i().L(imageUrl)
        val target = BlockingImageTarget<Bitmap>()
        futureTarget.G(target, target, futureTarget, TargetExecutors.DEFAULT)
        // Blocks until the bitmap arrives; any failure is logged and leaves the element null, so
        // no image is drawn.
        val bitmap = target.get()
        drawable.element = BitmapDrawable(activity.resources, bitmap)
        // The span needs bounds to take space; the bitmap's pixel size is used.
        drawable.element?.setBounds(0, 0, bitmap.width, bitmap.height)
    } catch (e: Exception) {
        Logger.error(e)
    }
}
