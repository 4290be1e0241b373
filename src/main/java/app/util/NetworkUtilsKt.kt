/*
 * Checks connectivity through the ConnectivityManager obtained from AppContext.context.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.core.AppContext

fun isNetworkAvailable(): Boolean {
    val connectivityManager =
        AppContext.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // On API 23+, no active network means false. A network counts only if the system has
        // marked it validated.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    } else {
        // Older releases use the connected state of the active NetworkInfo instead.
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}
