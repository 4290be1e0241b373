/*
 * Looks up colour and string resources through the application context, so callers need no context
 * of their own.
 */
package resources

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.core.AppContext

fun getResColor(@ColorRes id: Int): Int = ContextCompat.getColor(AppContext.context, id)

fun getResString(@StringRes id: Int): String = AppContext.context.getString(id)
