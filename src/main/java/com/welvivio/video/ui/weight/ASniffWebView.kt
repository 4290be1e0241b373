package com.welvivio.video.ui.weight

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView

/** A WebView that runs a parser page so that its requests can be sniffed for media. */
@SuppressLint("SetJavaScriptEnabled")
class ASniffWebView(context: Context) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.mediaPlaybackRequiresUserGesture = true
    }
}
