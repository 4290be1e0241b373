/*
 * Reads this app's own version code and version name from PackageManager. A failed lookup returns
 * 0 for the code and "?" for the name instead of throwing.
 */
package app.util

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build

fun Context.getVersionCode(): Int {
    var versionCode = 0
    try {
        val info: PackageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
        // From API 28 the Long version code is read, and toInt keeps only its low 32 bits.
        versionCode =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else info.versionCode
    } catch (e: Exception) {
        // 获取失败时返回 0
    }
    return versionCode
}

fun Context.getVersionName(): String {
    var versionName = "?"
    try {
        val info: PackageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
        // A null versionName also becomes "?".
        versionName = info.versionName ?: "?"

    } catch (e: Exception) {
        versionName = "?"
    }
    return versionName
}
