/*
 * Sets up the app at start: static access to the instance, activity tracking, MMKV, the network
 * client, the ObjectBox store for downloads and LiveEventBus. A second lifecycle callback counts
 * started activities and shows SplashHotActivity when the app returns from the background.
 */
package com.lanrorex.lvd

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.activity.ActivityStack
import app.ads.AdConfig
import app.core.AppContext
import app.core.ClientInitializer
import app.data.AppInitializer
import app.download.AppSettings
import app.net.NetConfig
import app.net.converter.Converter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrorex.lvd.bean.MyObjectBox
import com.lanrorex.lvd.ui.FirstActivity
import com.lanrorex.lvd.ui.SplashHotActivity
import com.tencent.mmkv.MMKV
import db.DownDbManager
import java.io.File

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first so that instance and context work for everything onCreate calls; before that
        // the lateinit throws.
        app = this
        AppContext.application = this
        registerActivityLifecycleCallbacks(ActivityStack)
        MMKV.initialize(this)
        // The content server's address: the lvd.host property, else the api_host resource.
        val host = System.getProperty("lvd.host") ?: getString(R.string.api_host)
        NetConfig.initialize(host, this, ClientInitializer({}, this, Converter.Default, {}))
        // The store is kept in files/objectbox inside the app's private storage.
        DownDbManager.boxStore = MyObjectBox.builder().directory(File(filesDir, "objectbox")).build()
        LiveEventBus.config().lifecycleObserverAlwaysActive(true)
        // Runs only when isPrivacy is false; otherwise AdConfig.app stays unset here.
        if (!AppSettings.isPrivacy) AppInitializer.init(this)
        registerActivityLifecycleCallbacks(foreground)
    }

    /** Counts the started activities: coming back from the background shows the warm-start splash ad. */
    private val foreground = object : ActivityLifecycleCallbacks {
        private var started = 0
        private var left = false

        override fun onActivityStarted(activity: Activity) {
            // started++ compares the old value, so only the first start after every activity has
            // stopped counts; going home, for example, takes the count from 1 to 0 and sets left,
            // and the next start sees 0.
            if (started++ == 0 && left && AdConfig.adsEnabled && activity !is FirstActivity && activity !is SplashHotActivity) {
                activity.startActivity(Intent(activity, SplashHotActivity::class.java))
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // left stays true once set, so every later return from the background qualifies.
            if (--started == 0) left = true
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private lateinit var app: App

        /**
         * Names the getter instance(), which keeps it from clashing on the JVM with getInstance()
         * below.
         */
        @get:JvmName("instance")
        val instance: App get() = app

        fun getInstance(): App = app

        val context: Context get() = app

        fun context(): Context = app
    }
}
