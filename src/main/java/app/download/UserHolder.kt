/*
 * Top-level user property that reads and writes AppSettings.user directly.
 */
package app.download

import com.lanrorex.lvd.bean.User

var user: User
    get() = AppSettings.user
    set(value) {
        AppSettings.user = value
    }
