/*
 * Turns on JavaScript, DOM storage and autoplay without a user gesture as soon as it is built, so
 * a loaded page's player can start unprompted.
 */
package com.welvivio.video.ui.weight

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView

/** A page that plays its video by itself, so that the video's address can be caught from its requests. */
@SuppressLint("SetJavaScriptEnabled")
class ASniffWebView(context: Context) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
    }
}
