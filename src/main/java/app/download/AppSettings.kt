package app.download

import preference.MmkvPreference as PrefDelegate

import com.lanrorex.lvd.bean.User

/**
 * Each value is read and written through PrefDelegate, created with its initial value.
 */
object AppSettings {
    var showAd by PrefDelegate(false)
    var user by PrefDelegate(User())
    var opinionCount by PrefDelegate(0)
    var isFirst by PrefDelegate(true)
    var isPrivacy by PrefDelegate(true)
    var isNotice by PrefDelegate(0)
}
