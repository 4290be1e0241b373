/*
 * Builds download records from a PlayBean, saves them through DownDbManager and hands them to
 * DownloadManager to start or delete. It also reloads all stored downloads and can restart them.
 */
package com.lanrorex.lvd.ui.mine.download

import android.app.Application
import com.welvivio.core.base.LBaseViewModel
import com.welvivio.video.bean.PlayBean
import com.welvivio.video.ui.weight.dialog.VideoSeriesViewModel
import com.lanrorex.lvd.bean.DBDownLoadBean
import com.lanrorex.lvd.bean.DBParse
import com.lanrorex.lvd.bean.DBSource
import com.txornqqido.nxp.R
import db.DownDbManager
import app.download.DownloadManager
import kotlinx.coroutines.delay

class DownViewModel(application: Application): LBaseViewModel(application) {

    /**
     * For each source, the first series URL whose name matches and whose downImgId is still -1 is
     * marked with the down icon. It gets one DBSource, with a DBParse copied from each of that
     * source's parse entries. Example: three sources, two holding an unmarked "EP1", give one bean
     * with two sources. Sources with no match add nothing, and a second call for the same series
     * finds no unmarked URL.
     */
    private fun addDownBean(list: MutableList<PlayBean.SourceBean>, mVideoId: Int, mVodImg: String, mVodName: String, seriesName: String): DBDownLoadBean {
        val bean = DBDownLoadBean()
        bean.videoId = mVideoId
        bean.videoImg = mVodImg
        bean.videoTitle = mVodName
        bean.seriesName = seriesName
        list.forEach { sourceBean ->
            sourceBean.seriesUrls.firstOrNull { it.seriesName == seriesName && it.downImgId == -1 }?.also {
                it.downImgId = R.mipmap.down
                val dbSource = DBSource().apply {
                    seriesUrl = it.seriesUrl
                }
                sourceBean.parseList.forEach { parseBean ->
                    val dbParse = DBParse()
                    dbParse.parse_url = parseBean.parse_url
                    dbParse.parse_type = parseBean.parse_type
                    dbSource.dbParseList.add(dbParse)
                }
                bean.dbSourceList.add(dbSource)
            }
        }
        DownDbManager.saveDownLoadBean(bean)
        return bean
    }

    fun addDownLoad(mPlayBean: PlayBean, mVideoId: Int, vodImg: String, vodTitle: String, seriesName: String = "", callback: (Int) -> Unit) {
        executeCallback(block = {
            mutableListOf<DBDownLoadBean>().apply {
                // An empty seriesName means download every series: one bean per series URL of
                // mPlayBean.sourceBean, so ten episodes give ten saved beans.
                if (seriesName.isNotEmpty()) {
                    add(addDownBean(mPlayBean.sourceList, mVideoId, vodImg, vodTitle, seriesName))
                } else {
                    mPlayBean.sourceBean.seriesUrls.forEach {
                        add(addDownBean(mPlayBean.sourceList, mVideoId, vodImg, vodTitle, it.seriesName))
                    }
                }
            }
        }, callback = callback).then {
            // Downloads start only after all beans are saved, then callback receives 5 after a 200
            // ms delay.
            DownloadManager.startDownloads(it)
            delay(200)
            callback(5)
        }
    }

    fun delDownLoadBean(viewModel: VideoSeriesViewModel, seriesName: String) {
        execute {
            mutableListOf<DBDownLoadBean>().apply {
                // The list holds zero or one bean, and it is passed to deleteDownLoad even when
                // the query finds nothing.
                DownDbManager.queryDownLoadBean(viewModel.videoId, seriesName)?.also { add(it) }
            }
        }.then {
            DownloadManager.deleteDownLoad(it)
        }
    }

    fun setDownloadBean(autoStart: Boolean) {
        execute {
            DownDbManager.getAllDownloads()
        }.then {
            // Stored downloads are restarted only when autoStart is set and at least one exists.
            if (autoStart && it.isNotEmpty()) DownloadManager.startDownloads(it)
        }
    }
}
