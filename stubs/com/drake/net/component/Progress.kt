// Stand-in for Net's transfer progress (com.drake.net.component): the app's own copy of it
package com.drake.net.component

typealias Progress = app.progress.DownloadProgress
