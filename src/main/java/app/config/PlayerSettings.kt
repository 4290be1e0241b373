/*
 * Holds the player, share, proxy and download settings as MmkvPreference-delegated properties.
 * Most use the "Play" MMKV instance, while count, code, notice, personality and shareUrl pass
 * none. seekPTou and seekPWei also take a lambda that builds their key from videoId. tick, videoId
 * and detailNotice are plain properties, not stored through MMKV.
 */
package app.config

import app.core.AppContext
import com.tencent.mmkv.MMKV
import java.io.File
import preference.MmkvPreference

object PlayerSettings {
    private val mmkv = MMKV.mmkvWithID("Play")
    var count by MmkvPreference(0)

    var code by MmkvPreference("")

    // 是否开启播放器通知
    var notice by MmkvPreference(true)
    var personality by MmkvPreference(true)

    var tick = 0

    // seekPTou、seekPWei 存储键的前缀
    var videoId = ""
    /**
     * Keys come from videoId, so set it before using these; videoId "ep1" gives "ep1:seekPTou".
     */
    @JvmStatic
    var seekPTou by MmkvPreference(0, mmkv) { "$videoId:seekPTou" }
    /**
     * This key has the same form as seekPTou's, so videoId "ep1" gives "ep1:seekPWei", and both
     * positions for one video share that prefix.
     */
    var seekPWei by MmkvPreference(0, mmkv) { "$videoId:seekPWei" }
    var seekTip by MmkvPreference(true, mmkv)

    // 播放器快捷评论
    var comment by MmkvPreference("", mmkv)

    // 分享获取错误时的返回
    @JvmStatic
    var shareUrl by MmkvPreference("抱歉分享连接获取失败，请关闭并重启软件后重试！")
    @JvmStatic
    var playerSpeed by MmkvPreference(1f, mmkv)
    @JvmStatic
    var playerClickSpeed by MmkvPreference(3f, mmkv)
    @JvmStatic
    var playerScreen by MmkvPreference(0, mmkv)
    private var playerSmallLayout by MmkvPreference(false, mmkv)
    var playerDecoder by MmkvPreference(true, mmkv)
    @JvmStatic
    var playerProgress by MmkvPreference(false, mmkv)
    private var playerNet by MmkvPreference(false, mmkv)
    @JvmStatic
    var enableProxy by MmkvPreference(true, mmkv)
    private var enableOrientation by MmkvPreference(true, mmkv)
    var proxyThread by MmkvPreference(4, mmkv)
    private var downTask by MmkvPreference(1, mmkv)
    private var downThread by MmkvPreference(4, mmkv)
    /**
     * The default is evaluated when PlayerSettings is first initialized. That step creates the
     * Video/Download folder under external files when it is missing, even if a stored path already
     * exists.
     */
    var downPath by MmkvPreference(
        File(AppContext.context.getExternalFilesDir("Video"), "Download").let { file ->
            if (!file.exists()) {
                file.mkdirs()
            }
            file.absolutePath
        }, mmkv
    )
    private var enableMerge by MmkvPreference(false, mmkv)
    private var cityFilter by MmkvPreference(ArrayList<String>(), mmkv)
    private var playCity by MmkvPreference<String>("", mmkv)
    /** The notice over the details page's comments: the config's comment, which the launch screen stores. */
    val detailNotice get() = comment

    
}
