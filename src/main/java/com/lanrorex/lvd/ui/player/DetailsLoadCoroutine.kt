/*
 * Loads a video's details and turns the response into activity state and page items. The response
 * first fills the record and collect beans. If the live flag changed, it rebuilds the controller
 * components. Each play source that has urls becomes a SourceBean with cleaned episode names and
 * download icons. A series is then selected. detailsList is rebuilt as the detail, an ad, the
 * notice text and any held comments, and appended to the layout.
 */
package com.lanrorex.lvd.ui.player

import android.text.SpannableStringBuilder
import app.ads.ExpressAdLoader
import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.welvivio.core.bean.Parse
import com.welvivio.video.bean.AdBean
import com.welvivio.video.bean.PlayBean
import com.lanrorex.lvd.bean.DetailsBean
import com.txornqqido.nxp.R
import app.config.PlayerSettings
import db.DownDbManager
import java.lang.ref.SoftReference
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import playmodel.ImgSpanReplacement
import playmodel.SeriesComparator
import playmodel.UrlSpanReplacement
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan

class DetailsLoadCoroutine(private val activity: DetailsActivity, private val layout: PageRefreshLayout) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val url = "/api.php/v1.player/details?vod_id=" + activity.vodId
        val body = coroutineScope.Get<DetailsBean>(url).await()
        val record = activity.recordBean
        val collectBean = activity.collectBean
        record.videoImg = body.detail.vod_pic
        record.videoContent = body.detail.vod_content
        record.videoName = body.detail.vod_name
        collectBean.videoContent = body.detail.vod_content
        collectBean.videoId = body.detail.vod_id
        collectBean.videoImg = body.detail.vod_pic
        collectBean.videoName = body.detail.vod_name
        // Components depend on live mode. Each old view is removed and the map cleared before
        // initComponents builds the new set, so no stale controls remain.
        if (activity.isLive != body.live) {
            activity.isLive = body.live
            activity.controller.run { controlComponents.forEach { removeView(it.key.view) };controlComponents.clear() }
            activity.controller.initComponents(activity.isLive)
        }
        val dataPlay = body.playBean
        dataPlay.vod_type = body.detail.type_id
        // Sources whose urls list is empty are dropped before any SourceBean is built.
        val urList = body.detail.play_url_list.filter { it.urls.isNotEmpty() }
        urList.forEach {
            val sourceList = dataPlay.sourceList
            activity.playModel
            val vodId = activity.vodId
            // Read once per source and used to mark episodes that already have a download entry.
            val downList = DownDbManager.getAllDownloads()
            val source = PlayBean.SourceBean()
            source.sourceName = it.show
            if (it.parse.isNotEmpty()) {
                val parse = Parse()
                parse.parse_name = it.show
                parse.parse_url = it.parse
                source.parseList.add(parse)
            }
            it.urls.filter { url ->
                !url.url.isNullOrEmpty() && !url.name.isNullOrEmpty()
            }.forEach { url ->
                val name = url.name!!
                // take the episode number out of "第…集" and drop its leading zeros
                val matcher = Pattern.compile("第(.*?)集").matcher(name)
                // "第05集" yields "05", which becomes "5". A name with no match is used whole. An
                // all-zero number such as "00" becomes an empty string.
                val raw = (if (matcher.find()) matcher.group(1)?.trim() else null) ?: name
                val seriesName = try {
                    raw.replace(Regex("^0*"), "")
                } catch (e: Exception) {
                    raw
                }
                val urlBean = PlayBean.SourceBean.UrlBean(url.url!!, seriesName)
                // A match needs the same vodId and the same cleaned name. downState 5 picks
                // down_finish, and any other state picks down.
                val down = downList.firstOrNull { d -> d.videoId == vodId && d.seriesName == seriesName }
                if (down != null) {
                    urlBean.downImgId = if (down.downState == 5) R.mipmap.down_finish else R.mipmap.down
                }
                source.seriesUrls.add(urlBean)
            }
            try {
                source.seriesUrls.sortWith(SeriesComparator())
            } catch (e: Exception) {
                // keep the unsorted order if sorting fails
            }
            // Inserting at index 0 puts these sources in reverse of their server order.
            sourceList.add(0, source)
        }
        activity.detail = body.detail
        // type_id 7 passes true, and any other type passes false.
        activity.controller.setFullScreen(activity.detail.type_id == 7)
        activity.detail.commentCount = 1
        // Cleared first so a reload does not duplicate items. The detail is always the first
        // entry.
        activity.detailsList.clear()
        activity.detailsList.add(activity.detail)
        // Skipped when no source survived. A null saved source name is passed as an empty string.
        if (dataPlay.sourceList.isNotEmpty()) {
            activity.viewModel.selSeriesData(dataPlay, record.sourceName ?: "", record.seriesName)
            activity.viewModel.setTitleAndImg(
                activity.detail.vod_id,
                activity.detail.vod_name,
                activity.detail.vod_pic
            )
        }
        // The ad loader reaches the host activity only through a SoftReference.
        activity.detailsList.add(AdBean(0, ExpressAdLoader(SoftReference(activity.requireActivity()))))
        activity.playModel
        // Text matching "img" or "url" in the notice is replaced by the spans those replacement
        // objects build.
        activity.detailsList.add(
            SpannableStringBuilder()
                .addSpan(PlayerSettings.detailNotice)
                .replaceSpan("img", ImgSpanReplacement)
                .replaceSpan("url", UrlSpanReplacement)
        )
        if (activity.commentList.isNotEmpty()) {
            activity.detailsList.addAll(activity.commentList)
        }
        // The trailing lambda is hasMore. Returning false tells the layout that no further page
        // follows.
        layout.addData(activity.detailsList) { false }
    }
}
