/*
 * Sends a user change as a JSON PUT request and reports through an Int callback, passing 5 once
 * the request succeeds.
 */
package com.lanrorex.lvd.ui.mine

import android.app.Application
import com.drake.net.Put
import com.welvivio.core.base.LBaseViewModel
import com.lanrorex.lvd.bean.OkBeans

class MineViewModel(application: Application) : LBaseViewModel(application) {

    fun changeUser(uid: Int, type: Int, data: String, callback: ((Int) -> Unit)) {
        executeCallback(block = {
            Put<OkBeans>("") {
                // The body is one JSON object keyed uid, type and data.
                json("uid" to uid, "type" to type, "data" to data)
            }.await()
        }, callback = callback).onSuccess {
            callback.invoke(5)
        }
    }
}
