package com.lanrorex.lvd.ui.player.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.DanmuFile
import com.welvivio.video.ui.component.DanmuView

/** The danmaku of the episode playing: the file they are kept in, and each one sent. */
class SendDanMuViewModel : ViewModel() {
    val danMuPath = MutableLiveData<String>()
    val danmuData = MutableLiveData<DanmuView.Danmu?>()

    /** [player] is "videoId-episode". */
    fun load(player: String) {
        danMuPath.value = DanmuFile.getDanmuFile(player).path
    }

    fun send(player: String, time: Long, text: String) {
        val danmu = DanmuView.Danmu(time, text.replace(Regex("\\s"), " "))
        DanmuFile.getDanmuFile(player).appendText("$danmu\n")
        danmuData.value = danmu
    }
}
