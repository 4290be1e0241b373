package com.lanrorex.lvd

import android.app.Application
import android.content.Context
import app.activity.ActivityStack
import app.core.AppContext
import app.core.ClientInitializer
import app.data.AppInitializer
import app.download.AppSettings
import app.net.NetConfig
import app.net.converter.Converter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrorex.lvd.bean.MyObjectBox
import com.tencent.mmkv.MMKV
import db.DownDbManager
import java.io.File

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        AppContext.application = this
        registerActivityLifecycleCallbacks(ActivityStack)
        MMKV.initialize(this)
        // The content server's address: the lvd.host property, else the api_host resource.
        val host = System.getProperty("lvd.host") ?: getString(R.string.api_host)
        NetConfig.initialize(host, this, ClientInitializer({}, this, Converter.Default, {}))
        DownDbManager.boxStore = MyObjectBox.builder().directory(File(filesDir, "objectbox")).build()
        LiveEventBus.config().lifecycleObserverAlwaysActive(true)
        if (!AppSettings.isPrivacy) AppInitializer.init(this)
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
