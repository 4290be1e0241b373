/*
 * Holds the details page's current PlayBean and video info. selSeriesData settles a source and an
 * episode on the bean, and playNext steps to the next episode of the same source.
 */
package com.welvivio.video.ui.weight.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvivio.video.bean.PlayBean
import toast.ToastUtil

/** The video's sources and the episode chosen; each choice is posted to [playBean]. */
class VideoSeriesViewModel : ViewModel() {
    var mPlayBean = PlayBean()
    val playBean = MutableLiveData<PlayBean>()
    var videoId = 0
    var videoName = ""
    var videoImg = ""

    /** Picks the source named [sourceName] (else the one at sourcePos) and its episode [seriesName] (else the first). */
    fun selSeriesData(bean: PlayBean, sourceName: String, seriesName: String) {
        val pos = bean.sourceList.indexOfFirst { it.sourceName == sourceName }
        if (pos >= 0) bean.sourcePos = pos
        // An unmatched source name keeps sourcePos, clamped into range: with three sources,
        // sourcePos 5 picks index 2. The list must not be empty.
        bean.sourceBean = bean.sourceList[bean.sourcePos.coerceIn(0, bean.sourceList.size - 1)]
        bean.sourceName = bean.sourceBean.sourceName
        // An unknown episode name falls back to index 0, and an empty episode list leaves
        // seriesName empty.
        bean.seriesPos = bean.sourceBean.seriesUrls.indexOfFirst { it.seriesName == seriesName }.coerceAtLeast(0)
        bean.sourceBean.seriesPos = bean.seriesPos
        bean.seriesName = bean.sourceBean.seriesUrls.getOrNull(bean.seriesPos)?.seriesName ?: ""
        mPlayBean = bean
        playBean.postValue(bean)
    }

    fun playNext() {
        val next = mPlayBean.sourceBean.seriesUrls.getOrNull(mPlayBean.seriesPos + 1)
        // Passes mPlayBean itself, so the same object is changed and posted again.
        if (next == null) ToastUtil.show("已经是最后一集了") else selSeriesData(mPlayBean, mPlayBean.sourceName, next.seriesName)
    }

    fun setTitleAndImg(vodId: Int, name: String, pic: String) {
        videoId = vodId
        videoName = name
        videoImg = pic
    }
}
