package com.lanrorex.lvd

import android.app.Application
import android.content.Context
import app.activity.ActivityStack
import app.core.AppContext

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        AppContext.application = this
        registerActivityLifecycleCallbacks(ActivityStack)
        // SDK and storage set-up (MMKV, Net, ObjectBox, LiveEventBus, AdConfig.app) and the
        // foreground tracking that starts SplashHotActivity follow here.
    }

    companion object {
        private lateinit var app: App

        @get:JvmName("instance")
        val instance: App get() = app

        fun getInstance(): App = app

        val context: Context get() = app

        fun context(): Context = app
    }
}
