package app.download

import preference.MmkvPreference

import com.lanrorex.lvd.bean.User

/**
 * Each value is read and written through MmkvPreference, created with its initial value.
 */
object AppSettings {
    var showAd by MmkvPreference(false)
    var user by MmkvPreference(User())
    var opinionCount by MmkvPreference(0)
    var isFirst by MmkvPreference(true)
    var isPrivacy by MmkvPreference(true)
    var isNotice by MmkvPreference(0L)
}
