/*
 * Gives the mine-screen tests two ways to reach the account. serverLogin asks the server directly
 * over HTTP, outside the app, so a test can check what the server stored after the app acted.
 * login drives the app's own login form and waits until the app holds the user with uid 1.
 */
package com.lanrorex.lvd.ui.mine

import app.net.NetConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanrorex.lvd.ui.ServerTest
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.mine.register.LoginActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Mine screens on the stand-in server, which the App finds by lvd.host. */
abstract class MineTestBase : ServerTest() {

    /** What the server keeps for the account 13800000001: its user, records and collects. */
    fun serverLogin(): JsonObject {
        // The request goes to NetConfig.baseUrl, the same base the app uses, with the account and
        // password as a JSON body.
        val request = Request.Builder().url(NetConfig.baseUrl + "/api.php/v1.persons/login")
            .post("""{"account":"13800000001","password":"123456"}""".toRequestBody("application/json".toMediaType())).build()
        // Only the reply's data object is returned, and use closes the response. A reply without a
        // body or a data field fails here with an exception.
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject }
    }

    /** Signs in as 13800000001 on the login screen and waits for the user. */
    fun login(login: LoginActivity) {
        login.mBinding.editAccount.setText("13800000001")
        login.mBinding.editPwd.setText("123456")
        login.mBinding.tvLogin.performClick()
        // The wait ends only when the app's user has uid 1, the id this account has on the server.
        idleUntil { app.download.user.uid == 1 }
    }
}
