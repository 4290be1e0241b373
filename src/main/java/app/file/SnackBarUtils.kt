/*
 * Wraps a Material Snackbar that all instances share through one static weak reference. Each
 * construction replaces that reference, so show and roundCorners always act on the most recently
 * made snackbar, and once it is collected getSnackBar returns null and show only logs an error.
 * SnackBarBuilder creates the snackbar, registers it through the constructor and then gives it a
 * dark grey background.
 */
package app.file

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference

class SnackBarUtils(ref: WeakReference<Snackbar>) {
    init {
        // This overwrites the shared reference for every instance, not just this one.
        snackBarRef = ref
    }

    companion object {
        private var snackBarRef: WeakReference<Snackbar>? = null // 保持 Snackbar 的弱引用
        /**
         * Returns null before any instance exists or after the snackbar has been garbage
         * collected.
         */
        fun getSnackBar(): Snackbar? {
            return if (snackBarRef != null && snackBarRef!!.get() != null) {
                // 获取盛放Snackbar的弱引用 snackBarRef
                snackBarRef?.get()
            } else null
        }

        fun show() {
            if (getSnackBar() != null) {
                getSnackBar()!!.show()
            } else {
                Log.e("SnackBarUtils", "已经被回收")
            }
        }
    }

    object SnackBarBuilder {
        fun makeWithDuration(view: View, s: String, int: Int): SnackBarUtils {
            // The given duration, in milliseconds or one of the Snackbar length constants,
            // replaces LENGTH_SHORT.
            val snackbar = Snackbar.make(view, s, Snackbar.LENGTH_SHORT).setDuration(int)
            // The instance must be built before the background is set, since getSnackBar reads the
            // reference the constructor stores.
            val su = SnackBarUtils(WeakReference(snackbar))
            /** 设置Snackbar背景色深灰色 */
            getSnackBar()?.view?.setBackgroundColor(-0xcdcdce)
            return su
        }
        fun make(view: View, s: String): SnackBarUtils {
            val snackbar = Snackbar.make(view, s, Snackbar.LENGTH_SHORT)
            val su = SnackBarUtils(WeakReference(snackbar))
            /** 设置Snackbar背景色深灰色 */
            getSnackBar()?.view?.setBackgroundColor(-0xcdcdce)
            return su
        }
    }

    /**
     * Has an effect only while the shared snackbar is still reachable.
     */
    fun roundCorners(float: Float) {
        getSnackBar()?.let { snackbar ->
            val bgDrawable = getSnackBar()!!.view.background
            // An existing GradientDrawable is changed in place, a ColorDrawable is copied to a new
            // GradientDrawable with its color, and any other background is left unchanged.
            val gradientDrawable = when (bgDrawable) {
                is GradientDrawable -> bgDrawable
                is ColorDrawable -> {
                    val color = bgDrawable.color
                    GradientDrawable().apply {
                        setColor(color)
                    }
                }
                else -> null
            }

            gradientDrawable?.let { drawable ->
                val radius = if (float <= 0f) 12f else float
                // A radius of zero or below becomes 12; the value is in pixels.
                drawable.cornerRadius = radius
                snackbar.view.background = drawable
            }
        }
    }

}
