package com.lanrorex.lvd.ui.mine.download.service

import android.app.Service
import android.content.Intent
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrorex.lvd.bean.DBDownLoadBean

/** Keeps the app running while DownloadManager works through its queue; stops once it is idle (state 9). */
class DownVideoService : Service() {
    private val idle = Observer<DBDownLoadBean> { if (it.downState == 9) stopSelf() }

    override fun onCreate() {
        super.onCreate()
        LiveEventBus.get(DBDownLoadBean::class.java).observeForever(idle)
    }

    override fun onDestroy() {
        LiveEventBus.get(DBDownLoadBean::class.java).removeObserver(idle)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?) = null
}
