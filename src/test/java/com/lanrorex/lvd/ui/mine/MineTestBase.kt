package com.lanrorex.lvd.ui.mine

import android.os.Looper
import app.net.NetConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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

    /** What the server keeps for the account 13800000001: its user, records and collects. */
    fun serverLogin(): JsonObject {
        val body = JSONObject(mapOf("account" to "13800000001", "password" to "123456")).toString()
        val call = OkHttpClient().newCall(Request.Builder().url(NetConfig.baseUrl + "/api.php/v1.persons/login")
            .post(body.toRequestBody("application/json".toMediaType())).build())
        return call.execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject }
    }

    /** A click past the 250 ms that throttled views drop. */
    fun click(v: android.view.View) {
        Thread.sleep(260)
        v.performClick()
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
