/*
 * Holds the danmu display settings, each as a property delegated to MmkvPreference with its
 * default value and the shared MMKV instance below. Reads and writes go through that instance, so
 * the values are kept between launches.
 */
package app.config

import com.tencent.mmkv.MMKV
import preference.MmkvPreference

object DanmuSettings {
    /**
     * Every property here passes this "DM" instance, which keeps these values apart from
     * PlayerSettings' "Play" instance and from delegates that pass no instance.
     */
    val mmkv = MMKV.mmkvWithID("DM")
    var type by MmkvPreference("1", mmkv)//弹幕类型

    var color by MmkvPreference(-1, mmkv)
    var size by MmkvPreference(40, mmkv)

    private var alpha by MmkvPreference(100, mmkv)

    //描边尺寸
    private var stoke by MmkvPreference(20, mmkv)

    //滚动速度
    private var speed by MmkvPreference(35, mmkv)

    //右左弹幕
    var rightDanmu by MmkvPreference(true, mmkv)

    //顶部弹幕
    var topDanmu by MmkvPreference(true, mmkv)

    //底部弹幕
    var bottomDanmu by MmkvPreference(true, mmkv)

    //滚动行
    var maxLine by MmkvPreference(5, mmkv)
    var maxNum by MmkvPreference(0, mmkv)
    private var cloudBlock by MmkvPreference(false, mmkv)
    private var updateInChoreographer by MmkvPreference(true, mmkv)

    //屏蔽关键词
    var filter by MmkvPreference(arrayListOf("草","操","你妈","逼","滚","网址","网站","支付宝","企","关注","wx","微信","qq","QQ"), mmkv)


}
