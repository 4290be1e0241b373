package com.lanrorex.lvd.ui.mine

import android.os.Looper
import app.net.NetConfig
import com.lanrorex.lvd.bean.MyObjectBox
import com.tencent.mmkv.MMKV
import db.DownDbManager
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ContentServer
import java.nio.file.Files

abstract class MineTestBase {
    private val dir = Files.createTempDirectory("box").toFile()

    @Before
    fun startServer() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        NetConfig.initialize(ContentServer.start(null), app) {}
        DownDbManager.boxStore = MyObjectBox.builder().directory(dir).build()
    }

    @After
    fun stopServer() {
        ContentServer.stop()
        DownDbManager.boxStore?.close()
        dir.deleteRecursively()
    }

    fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
