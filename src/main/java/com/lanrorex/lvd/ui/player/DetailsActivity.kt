/*
 * Shows one video's details, comments and player, and works out a playable address for the chosen
 * episode. A series choice reaches the playBean observer in observerData, which plays a downloaded
 * file or hands the series URL to parseUrl. parseUrl tries each parse entry in turn, either
 * through an HTTP JSON lookup or by loading the page in a hidden WebView and watching its
 * requests, and startPlay plays the first usable address. parseIndex, seriesUrl, recordBean and
 * the view model's mPlayBean are shared by all of these steps, and every failure moves to the next
 * parse entry, then to the next source. Gated features pass through showAd and an optional reward
 * ad before goto runs them.
 */
package com.lanrorex.lvd.ui.player

import app.ads.AdConfig
import app.ads.ExpressAdLoader
import app.ads.RewardVideoListener
import app.filter.RequestFilter
import app.sniff.SniffUtils
import app.util.setThrottledClickListener
import android.app.AlertDialog
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scope
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welvivio.video.bean.AdBean
import com.welvivio.video.bean.PlayBean
import com.welvivio.video.bean.SniffBean
import com.welvivio.video.help.player.VideoView
import com.welvivio.video.ui.StandardVideoController
import com.welvivio.video.ui.component.TitleView
import com.welvivio.video.ui.weight.ASniffWebView
import com.welvivio.video.ui.weight.ExoStartPlayCoroutine
import com.welvivio.video.ui.weight.dialog.VideoSeriesViewModel
import com.lxj.xpopup.XPopup
import com.lanrorex.lvd.base.BaseAndroidOPiPActivity
import com.lanrorex.lvd.bean.Comments
import com.lanrorex.lvd.bean.DBDownLoadBean_
import com.lanrorex.lvd.bean.DetailsBean
import com.lanrorex.lvd.bean.OkBeans
import com.lanrorex.lvd.bean.RecordEvent
import com.lanrorex.lvd.bean.VideoCollectBean
import com.lanrorex.lvd.bean.VideoRecordBean
import com.lanrorex.lvd.databinding.ActivityDetailsBinding
import com.lanrorex.lvd.ui.dialog.AdTipPopup
import com.lanrorex.lvd.ui.mine.download.DownViewModel
import com.lanrorex.lvd.ui.player.dialog.DownLoadPopup
import com.lanrorex.lvd.ui.player.dialog.ReplyCommentDialog
import com.lanrorex.lvd.ui.player.dialog.SendDanMuViewModel
import com.lanrorex.lvd.ui.player.dialog.SendFullDanMuDialog
import com.lanrorex.lvd.weight.FeedBackPopup
import com.txornqqido.nxp.R
import db.DownDbManager
import exo.ExoPlayErrorHandler
import details.DetailsHolder
import io.objectbox.query.QueryBuilder
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dialog.LoadingDialog
import log.Logger
import org.json.JSONObject
import proxy.ProxyServer
import resources.getResColor
import app.config.PlayerSettings
import app.file.SnackBarUtils
import toast.ToastUtil
import viewmodel.ViewModelHelper

/**
 * controller is lateinit and is only assigned in initView, so initView must run before
 * initListener or observerData touch it.
 */
class DetailsActivity :
    BaseAndroidOPiPActivity<ActivityDetailsBinding>(R.layout.activity_details) {

    //播放的ID
    var vodId: Int by bundle(0)
        private set

    //是否直播
    var isLive: Boolean by bundle(false)
    lateinit var controller: StandardVideoController

    /**
     * Built on first use, which is when initView hands it to the cast view as its callback.
     */
    val playModel by lazy { DetailsHolder(this) }

    //播放记录实体
    var recordBean = VideoRecordBean()

    //收藏实体
    var collectBean = VideoCollectBean()

    //剧集ViewModel
    val viewModel: VideoSeriesViewModel by lazy {
        ViewModelHelper.getViewModel(this, VideoSeriesViewModel::class.java)
    }

    //弹幕ViewModel
    private val danMuViewModel: SendDanMuViewModel by lazy {
        ViewModelHelper.getViewModel(this, SendDanMuViewModel::class.java)
    }

    private val downViewModel: DownViewModel by lazy {
        ViewModelHelper.getViewModel(this, DownViewModel::class.java)
    }

    //视频详情实体
    var detail = DetailsBean.Detail()

    //视频详情列表
    val detailsList: MutableList<Any> = ArrayList()

    //嗅探到的播放地址
    private var sniffBean = SniffBean()

    //本地地址
    private var localUrl = ""

    //远程地址
    var seriesUrl = ""

    //当前解析位置
    var parseIndex = 0

    //是否收藏
    var isCollect = false

    //广告是否插入成功
    var isInsert = false

    /**
     * Set when a reward ad starts and cleared only if unlocking fails. After a successful unlock,
     * loadInterstitial stops loading interstitials for this activity.
     */
    private var isReward = false

    //是否显示下载弹窗
    private var isDownShow = false

    var commentList = mutableListOf<Comments.Comment>()

    /**
     * Holds the running HTTP parse request so that stopSniff can cancel it before another parse
     * starts.
     */
    private var androidScope: AndroidScope? = null

    private val progressBar by lazy { LoadingDialog(this, "加载中...") }

    //网页解析
    private var sniffWeb: ASniffWebView? = null

    /**
     * Set once the sniffed page has finished. The page client is kept with the WebView, so each
     * sniff clears it.
     */
    private val sniffFinished = AtomicBoolean(false)
    /**
     * Shared by the reward and interstitial paths. It is created on first use around a
     * SoftReference to the activity and destroyed in onDestroy.
     */
    var adController: ExpressAdLoader? = null


    /**
     * 换源
     */
    fun changeSource(index: Int, pos: Int) {
        val item = viewModel.mPlayBean
        mBinding.videoView.release()
        parseIndex = pos
        stopSniff(0)
        //判断该源能否切换
        if (index == item.sourcePos) {
            parseUrl(item, seriesUrl, parseIndex)
        } else if (index < item.sourceList.size) {
            item.sourcePos = index
            item.sourceBean = item.sourceList[index]
            item.sourceName = item.sourceBean.sourceName
            viewModel.selSeriesData(item, item.sourceName, item.seriesName)
        }
    }

    /*写入播放记录*/
    private fun addRecord() {
        if (!isLive && recordBean.seriesName.isNotEmpty()) {
            recordBean.videoId = vodId
            recordBean.videoCurPos = mBinding.videoView.getCurrentPosition()
            recordBean.createTime = (System.currentTimeMillis() / 1000).toInt()
            val eventBus = LiveEventBus.get(RecordEvent::class.java)
            eventBus.post(RecordEvent(recordBean))
            DownDbManager.saveRecord(recordBean)
        }
    }

    /*意见反馈*/
    fun feedBack() {
        if (recordBean.seriesName.isNotEmpty()) {
            val content =
                "ID:$vodId -【名称：${recordBean.videoName}-${recordBean.seriesName}-播放源:${recordBean.sourceName}】"
            val popupView = FeedBackPopup(this, content)
            XPopup.Builder(this).asCustom(popupView).show()
        } else {
            SnackBarUtils.SnackBarBuilder.make(mBinding.root, "数据正在加载中...").roundCorners(10f)
            SnackBarUtils.show()
        }
    }

    /**
     * Step codes are 1 for download, 2 for an update request, 3 for the floating window and 4 for
     * casting. Any other value does nothing.
     */
    fun goto(step: Int) {
        when (step) {
            2 -> updateVideo() //求更新
            1 -> startDown()//开始下载
            3 -> startFloatWindow() //开启小窗模式
            4 -> {
                //投屏前申请通知权限
                val activity = requireActivity()
                // Casting first asks for notification permission. If it is refused, the user is
                // sent to the permission settings and no cast is shown.
                XXPermissions.with(activity)
                    .permission(Permission.POST_NOTIFICATIONS)
                    .request { permissions, allGranted ->
                        if (allGranted) {
                            controller.castView?.showCast()
                        } else {
                            ToastUtil.show("请打开通知权限")
                            XXPermissions.startPermissionActivity(requireActivity(), permissions)
                        }
                    }
            }
        }
    }

    /*获取播放记录*/
    private fun getRecord() {
        // Looks up the record by vodId widened to Long and keeps the empty default if none is
        // found.
        val record = DownDbManager.findRecord(vodId.toLong())
        if (record != null) {
            recordBean = record
        }
    }

    /**
     * 加载激励广告
     */
    private fun loadRewardVideo(step: Int) {
        // Marked before the ad loads, so interstitials are suppressed from this point on.
        isReward = true
        progressBar.show()
        if (adController == null) {
            adController = ExpressAdLoader(SoftReference(requireActivity()))
        }
        // On success, the gated step runs through goto inside a lifecycle-bound scope. On failure,
        // isReward is cleared so interstitials can load again.
        adController?.let { loader ->
            val onReward: (Boolean) -> Unit = { isOk ->
                progressBar.dismiss()
                if (isOk) {
                    scopeLife { goto(step) }
                } else {
                    isReward = false
                    ToastUtil.show("解锁失败请重试")
                }
            }
            if (AdConfig.adsEnabled) {
                Logger.d("请求激励")
                val slot = AdSlot.Builder().setCodeId("YOUR_REWARD_AD_CODE_ID").setOrientation(1)
                    .setMediationAdSlot(MediationAdSlot.Builder().setMuted(false).build()).build()
                TTAdSdk.getAdManager().createAdNative(loader.activityRef.get())
                    .loadRewardVideoAd(slot, RewardVideoListener(onReward, loader))
            }
        }
    }

    /**
     * 解析播放地址
     */
    fun parseUrl(data: PlayBean, url: String, type: Int) {
        val parseList = data.sourceBean.parseList
        parseIndex = type
        Logger.d("解析位置：$parseIndex---${parseList.size}")
        if (parseIndex < parseList.size) {
            mBinding.videoView.release()
            val bean = parseList[parseIndex]
            // Refreshes the controller's source list on every attempt so its source menu matches
            // the source being tried.
            controller.setSourceList(data.sourceList, data.sourceName)
            // Cancels the previous HTTP parse and blanks the sniff page, so an earlier attempt
            // cannot start playback over this one.
            stopSniff(1)
            Logger.d("当前解析：$bean")
            if (bean.parse_type == "sniff") {
                Logger.d("开始解析嗅探：${bean.parse_name}")
                startSniff(bean.parse_url + url)
            } else {
                androidScope = scope {
                    Logger.d("开始解析1：${bean.parse_name}--$url")
                    // The request address is the parse entry's prefix followed directly by the
                    // series URL.
                    val body = Get<String>(bean.parse_url + url).await()
                    val realUrl = JSONObject(body).optString("url")
                    if (realUrl.isNotEmpty() && realUrl.startsWith("http")) {
                        startPlay(realUrl)
                    } else {
                        parseIndex++
                        parseUrl(data, url, parseIndex)
                    }
                    Logger.d("解析出url:$realUrl")
                }.catch { e ->
                    Logger.d("解析出错：${bean.parse_name}--$e")
                    // Any failure, whether network, JSON or playback start, moves on to the next
                    // parse entry in the same way as an unusable result.
                    parseIndex++
                    parseUrl(data, url, parseIndex)
                }
            }
        } else {
            stopSniff(2)
            parseIndex = 0
            val item = viewModel.mPlayBean
            // Once every parse entry has failed, the next source is tried from parse index 0.
            item.sourcePos += 1
            if (item.sourcePos < item.sourceList.size) {
                mBinding.videoView.release()
                item.sourceBean = item.sourceList[item.sourcePos]
                item.sourceName = item.sourceBean.sourceName
                viewModel.selSeriesData(item, item.sourceName, item.seriesName)
            } else {
                // At this point sourcePos equals the list size, so the -1 state handler's
                // sourcePos check fails and no further parse starts.
                mBinding.videoView.setPlayState(-1)
                ToastUtil.show("全部解析失败，请重试或反馈！")
            }
        }
    }

    /**
     * 判断是否能观看
     */
    fun showAd(step: Int) {
        val now = System.currentTimeMillis() / 1000
        if (AdConfig.adsEnabled && now - AdConfig.vipTime >= 0) {
            ToastUtil.show("特权功能需解锁后使用")
            val popup = AdTipPopup(requireActivity()) {
                loadRewardVideo(step)
            }
            XPopup.Builder(requireActivity()).asCustom(popup).show()
        } else {
            goto(step)
        }
    }

    /**
     * 开始弹出下载弹窗
     */
    private fun startDown() {
        // The popup reports whether it is showing. The player pauses while it is up and resumes
        // when it closes.
        val popup =
            DownLoadPopup(requireActivity(), downViewModel, viewModel) { isHide ->
                isDownShow = isHide
                mBinding.videoView.apply {
                    if (isDownShow) pause()
                    else resume()
                }
            }
        XPopup.Builder(requireActivity())
            .asCustom(popup).show()
    }

    /**
     * Launched on the main thread because it is also called from the WebView's
     * request-interception thread. Addresses that SniffUtils does not turn into a URL are ignored.
     */
    fun startPlay(url: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            sniffBean = SniffUtils.toSniffBean(url)
            if (sniffBean.url.isNotEmpty()) {
                // A playable address has been found, so the sniff page is blanked to stop further
                // loading.
                stopSniff(3)
                val videoView = mBinding.videoView
                videoView.release()
                val bean = sniffBean
                val liveMode = videoView.liveMode
                val videoCurPos = recordBean.videoCurPos
                // Passes every address that actually plays to the cast view. If casting is active,
                // the controller is switched to state 9.
                val onPlayUrl: (String) -> Unit = { playUrl ->
                    if (VideoView.isCastPlay) {
                        controller.setPlayState(9)
                    }
                    controller.castView?.setCastData(playUrl, recordBean.videoName)
                }
                // Cancels any earlier proxied start, so two streams are never prepared at once.
                videoView.netScope?.cancel()
                // Without a saved position, playback starts at the configured intro-skip point.
                // Example: videoCurPos 0 gives seekPTou, while a saved 120000 resumes at 120000.
                if (!liveMode) {
                    //没有播放记录时从片头跳过位置开始
                    videoView.seekPosition =
                        if (videoCurPos == 0L) PlayerSettings.seekPTou.toLong() else videoCurPos
                }
                Logger.d("地址：$bean")
                if (!liveMode && bean.url.startsWith("http") && bean.isM3u8) {
                    // Creates the shared proxy server once. The second null check inside the lock
                    // stops two callers from each creating one.
                    val manager = ProxyServer.instance ?: synchronized(ProxyServer) {
                        ProxyServer.instance ?: ProxyServer().also { ProxyServer.instance = it }
                    }
                    videoView.proxyServer = manager
                    // HTTP m3u8 streams that are not live go through the proxy coroutine, and its
                    // errors are handed to the ExoPlayer error handler. Every other address is set
                    // and started directly.
                    videoView.netScope = scope(block = ExoStartPlayCoroutine(onPlayUrl, bean, videoView))
                        .catch(ExoPlayErrorHandler(videoView))
                } else {
                    Logger.d("播放推荐")
                    onPlayUrl(bean.url)
                    videoView.setUrl(bean.url)
                    videoView.start()
                }
            }
        }
    }

    /**
     * 开始网络嗅探
     */
    private fun startSniff(url: String) {
        // The WebView and both clients are built only on the first sniff and reused afterwards.
        // Each call resets sniffFinished before loading, so the finished check applies again to
        // the new page.
        lifecycleScope.launch {
            if (sniffWeb == null) {
                sniffWeb = ASniffWebView(requireActivity())
                Logger.d("初始化嗅探")
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                sniffWeb?.layoutParams = params
                mBinding.frWeb.addView(sniffWeb)
                //网页加载完成后切换到下一个解析
                sniffWeb?.webChromeClient = object : WebChromeClient() {
                    //防止重复调用
                    private val isFinish = sniffFinished

                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)
                        // Finishing a page without playback having taken over counts as a failed
                        // entry, so the next parse entry is tried.
                        if (newProgress == 100) {
                            // The flag is reset by each startSniff, so only the first report of
                            // each sniffed page advances the parse index.
                            if (!isFinish.compareAndSet(false, true)) {
                                return // 如果已经完成，则返回
                            }
                            Logger.d("网页全部加载完成")
                            val item = viewModel.mPlayBean
                            parseIndex++
                            parseUrl(item, seriesUrl, parseIndex)
                        }
                    }
                }
                sniffWeb?.webViewClient = object : WebViewClient() {

                    override fun onReceivedSslError(
                        view: WebView?,
                        handler: SslErrorHandler?,
                        error: SslError?
                    ) {
                        // Pages with certificate errors are not loaded, so they can never produce
                        // an address.
                        handler?.cancel() // 证书无效时不继续加载
                    }

                    // Sees every resource the page requests. Filtered and ignored addresses get an
                    // empty response, and any address SniffUtils recognises as media starts
                    // playback. Several matches can each call startPlay.
                    override fun shouldInterceptRequest(
                        view: WebView?, request: WebResourceRequest?
                    ): WebResourceResponse? {
                        if (request != null) {
                            val url = request.url.toString()
                            if (RequestFilter.isBlocked(url)) {
                                return RequestFilter.emptyResponse()
                            }
                            if (SniffUtils.isIgnoredUrl(url)) return RequestFilter.emptyResponse()
                            Logger.d("加载地址：$url")
                            val playUrl = SniffUtils.toSniffBean(url).url
                            if (playUrl.isNotEmpty()) {
                                startPlay(playUrl)
                            }
                        }
                        return super.shouldInterceptRequest(view, request)
                    }

                    // Keeps every navigation inside this WebView, so redirects are sniffed as
                    // well.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        if (request != null && view != null) {
                            view.loadUrl(request.url.toString())
                        }
                        return true
                    }
                }
            }
            Logger.d("网络嗅探：$url")
            sniffFinished.set(false)
            sniffWeb?.loadUrl(url)
        }
    }

    /**
     * 停止网络嗅探
     */
    private fun stopSniff(type: Int) {
        androidScope?.cancel()
        Logger.d("停止解析$type")
        sniffWeb?.run {
            Logger.d("停止嗅探")
            loadUrl("about:blank")
            if (type == 4) {
                onPause()
                destroy()
                mBinding.frWeb.removeAllViews()
                sniffWeb = null
            }
        }
    }

    /**
     * Posts a feedback entry with the user's id and nickname asking for the video to be updated,
     * and shows a toast once the request completes.
     */
    private fun updateVideo() {
        scopeNetLife {
            val user = app.download.user
            val content =
                "ID:${vodId} -【名称：${recordBean.videoName}】"
            Post<OkBeans>("/api.php/v1.feedback/feedback") {
                json(
                    "uid" to user.uid,
                    "name" to user.nick_name,
                    "content" to "$content 快快更新"
                )
            }.await()
            ToastUtil.show("催更成功")
        }
    }

    /**
     * Skipped after a reward ad has started or while an interstitial is already showing.
     */
    private fun loadInterstitial() {
        if (isReward || isInsert) return
        scopeLife {
            if (adController == null) {
                adController = ExpressAdLoader(SoftReference(requireActivity()))
            }
            adController?.loadFullScreenVideo { isClose, isError, isShow ->
                if (isShow) {
                    isInsert = true
                }
                if (isClose || isError) {
                    isInsert = false
                }
            }
        }
    }

    /**
     * Stores the id in the shared settings, then registers the details loader as the refresh
     * action and triggers it right away.
     */
    override fun initData() {
        val binding = mBinding
        PlayerSettings.videoId = vodId.toString()
        binding.refreshDetails.onRefresh {
            scope(block = DetailsLoadCoroutine(this@DetailsActivity, this))
        }.refresh()
    }

    override fun initListener() {
        val binding = mBinding
        val activity = this
        // The comment block always sits at the end of detailsList. All comments are removed, the
        // new one is put first, and the block is added back, so the other rows keep their order.
        setThrottledClickListener({
            ReplyCommentDialog.show(supportFragmentManager, vodId, 0, "") { rContent ->
                if (rContent.isNotEmpty()) {
                    detailsList.removeAll(commentList)
                    val comment = Comments.Comment()
                    comment.comment_name = app.download.user.nick_name
                    comment.comment_content = rContent
                    comment.comment_time = System.currentTimeMillis() / 1000
                    commentList.add(0, comment)
                    detailsList.addAll(commentList)
                    mBinding.recyclerDetails.models = detailsList
                }
            }
        }, binding.llReply)
        controller.setTitleViewListener(object : TitleView.OnTitleListener {
            override fun onMore() {
                controller.titleView?.selected = isCollect
            }

            // Checking the box stores collectBean with the current time in seconds. Unchecking it
            // deletes the stored entry by videoId.
            override fun onCollect(isCollect: Boolean) {
                if (isCollect) {
                    collectBean.createTime = (System.currentTimeMillis() / 1000).toInt()
                    DownDbManager.collectBox().put(collectBean)
                } else DownDbManager.deleteCollect(collectBean.videoId.toLong())
                activity.isCollect = isCollect
            }

            override fun startDownload() {
                activity.showAd(1)
            }

            override fun onFloatWindow() {
                activity.showAd(3)
            }

            override fun onCast() {
                activity.showAd(4)
            }
        })
        // Each tap flips whether danmu is visible and passes the controller's flag on to the
        // control view.
        controller.setDmListener { isShowDm ->
            controller.danmuView?.run {
                if (isShown) {
                    hide()
                } else {
                    show()
                }
            }
            controller.vodControlView?.setShowDmContent(isShowDm)
        }

        controller.setSmallVideoListener { activity.showAd(3) }

        controller.setSendDmListener {
            val videoView = mBinding.videoView
            // Danmu can only be sent while the video is playing or in state 4.
            if (!videoView.isPlaying && videoView.currentPlayState != 4) {
                SnackBarUtils.SnackBarBuilder.makeWithDuration(mBinding.root, "视频未播放", 500).roundCorners(10f)
                SnackBarUtils.show()
            } else {
                // The key is the vodId, a dash and the episode position, the same key observerData
                // uses to load danmu.
                val player = "$vodId-${recordBean.seriesPos}"
                SendFullDanMuDialog(player, videoView.getCurrentPosition().toDouble())
                    .showNow(supportFragmentManager, "SendFullDanMuDialog")
            }
        }

        controller.setPlayerNextListener { viewModel.playNext() }

        controller.setOnFeedBackListener { feedBack() }

        // Retries the whole parse list of the current source from its first entry.
        controller.setOnRetryListener {
            val item = viewModel.mPlayBean
            mBinding.videoView.release()
            parseIndex = 0
            stopSniff(0)
            parseUrl(item, seriesUrl, parseIndex)
        }

        controller.setOnLoadAdListener(object : StandardVideoController.OnLoadAdListener {
            override fun onLoadAd() {
                loadInterstitial()
            }
        })

        // Saves only when the position moves backward or more than 3000 past the stored value.
        // Example: stored 10000, so 12000 is skipped, 13500 is saved, and 5000 is saved because it
        // is a backward seek.
        controller.setOnProgressListener(object : StandardVideoController.OnProgressListener {
            override fun onProgress(pos: Int) {
                if (isLive) return
                val record = recordBean
                if (pos > 0) {
                    val newPos: Long = pos.toLong()
                    if (newPos < record.videoCurPos || newPos - record.videoCurPos > 3000L) {
                        record.videoCurPos = newPos
                        DownDbManager.saveRecord(record)
                    }
                }
            }

        })
        controller.setOnChangeSourceListener(object : StandardVideoController.OnChangeSourceListener {
            override fun onChangeSource(position: Int, parseIndex: Int) {
                activity.changeSource(position, parseIndex)
            }

        })
        binding.videoView.setOnStateChangeListener(object : VideoView.OnStateChangeListener {
            override fun onPlayStateChanged(playState: Int) {
                val item = viewModel.mPlayBean
                // A playback error moves to the next parse entry of the current source, but only
                // while sourcePos is still inside the source list.
                if (playState == -1 && item.sourcePos < item.sourceList.size) {
                    stopSniff(5)
                    activity.parseIndex++
                    activity.parseUrl(item, activity.seriesUrl, activity.parseIndex)
                }
                // State 4 triggers an interstitial, subject to the checks in loadInterstitial.
                if (playState == 4) activity.loadInterstitial()
            }

            override fun onPlayerStateChanged(playerState: Int) {}
        })
    }

    /**
     * The controller is created before it is bound to the video view and the cast callback. The
     * stored record is loaded last, after the list is set up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        controller = StandardVideoController(this)
        controller.setLive(isLive)
        controller.setEnableInNormal(true)
        val binding = mBinding
        initVideoView(binding.videoView, controller)
        controller.castView?.callback = playModel
        val recyclerDetails = binding.recyclerDetails
        recyclerDetails.linear()
        recyclerDetails.divider {
            setDivider(1)
            setColor(getResColor(R.color.lineColor))
        }
        // Registers the row types shown in detailsList, which are the detail header, source, ad,
        // comment title and comment, together with their click handlers.
        recyclerDetails.setup {
            addType<DetailsBean.Detail>(R.layout.deatils_title_item)
            onClick(R.id.ll_intro, block = IntroductionClick(this@DetailsActivity))
            onClick(R.id.tv_update, block = AdClick(this@DetailsActivity))
            onClick(R.id.ll_collect, block = CollectClick(this@DetailsActivity))
            onClick(R.id.ll_change, block = SourcePopupClick(this@DetailsActivity))
            onClick(R.id.ll_down) { showAd(1) }
            onClick(R.id.ll_reply) { binding.llReply.performClick() }
            onClick(R.id.ll_share) {
                // The shared text is the video name, a line break and the share URL from settings.
                val text = detail.vod_name + "\n" + PlayerSettings.shareUrl
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), "分享"))
            }
            addType<PlayBean.SourceBean>(R.layout.details_source_item)
            addType<AdBean>(R.layout.ad_item)
            // Lists the current source's episode names. Picking one sends that name to
            // selSeriesData for the current source.
            onClick(R.id.ll_series) {
                val names = viewModel.mPlayBean.sourceBean.seriesUrls.map { it.seriesName }
                AlertDialog.Builder(this@DetailsActivity).setItems(names.toTypedArray()) { _, i ->
                    viewModel.selSeriesData(viewModel.mPlayBean, viewModel.mPlayBean.sourceName, names[i])
                }.show()
            }
            addType<CharSequence>(R.layout.details_comment_title_item)
            addType<Comments.Comment>(R.layout.details_comment_item)
            onClick(R.id.tvFavorite, block = FavoriteClick)
            onClick(R.id.tvAnnoying, block = AnnoyingClick)
            onClick(R.id.ivInput, block = CommentReplyClick(this@DetailsActivity, this))
            onBind(ItemTypeBind(this@DetailsActivity))
        }
        getRecord()
    }

    override fun observerData() {
        danMuViewModel.run {
            danMuPath.observe(requireActivity()) { path -> controller.setDmPath(path) }
            // Each danmu batch from the view model is added to the danmu view.
            danmuData.observe(requireActivity()) { data -> controller.danmuView?.addDanmu(data!!) }
        }

        viewModel.run {
            playBean.observe(this@DetailsActivity) { data ->
                if (detailsList.isNotEmpty()) {
                    if (detail.sourceName != data.sourceName && detailsList.size > 1) {
                        if (detail.sourceName.isEmpty()) {
                            detailsList.add(1, data.sourceBean)
                        } else {
                            detailsList[1] = data.sourceBean
                        }
                        detail.sourceName = data.sourceName
                    }
                    mBinding.recyclerDetails.bindingAdapter.models = detailsList
                    if (data.sourceBean.seriesUrls.isNotEmpty()) {
                        val record = recordBean
                        val urlBean = record.run {
                            videoId = vodId
                            sourceName = data.sourceName
                            val urlBean =
                                data.sourceBean.seriesUrls[data.seriesPos]
                            seriesPos = data.seriesPos
                            // Moving to a different series resets the saved position, so playback
                            // does not resume at another episode's offset, and forgets the played
                            // file, so a downloaded episode plays from its file when picked again.
                            if (seriesName != urlBean.seriesName) {
                                videoCurPos = 0
                                localUrl = ""
                                seriesName = urlBean.seriesName
                            }
                            urlBean
                        }
                        seriesUrl = urlBean.seriesUrl
                        danMuViewModel.load("$vodId-${data.seriesPos}")
                        //查找已下载到本地的剧集
                        val url = if (!isLive) {
                            val builder = DownDbManager.downLoadBox().query()
                            builder.equal(DBDownLoadBean_.videoId, vodId.toLong())
                            builder.equal(
                                DBDownLoadBean_.seriesName,
                                record.seriesName,
                                QueryBuilder.StringOrder.CASE_INSENSITIVE
                            )
                            builder.notNull(DBDownLoadBean_.localUrl)
                            builder.build().findFirst()?.localUrl ?: ""
                        } else ""
                        controller.setTitle(record.videoName + "-" + record.seriesName)
                        controller.setSourceList(data.sourceList, record.sourceName.toString())
                        Logger.d("源名称：${record.sourceName}")
                        // A local file plays unless it is already the file in use. Otherwise the
                        // parse list is tried from the current index, with -1 reset to 0. With no
                        // parse entries, the series URL is played as it is.
                        when {
                            url.isNotEmpty() && "file://$url" != localUrl -> {
                                localUrl = "file://$url"
                                parseIndex = -1
                                startPlay(localUrl)
                            }

                            data.sourceBean.parseList.isNotEmpty() -> {
                                if (parseIndex == -1) parseIndex = 0
                                Logger.d("开始1")
                                parseUrl(data, urlBean.seriesUrl, parseIndex)
                            }

                            else -> {
                                startPlay(urlBean.seriesUrl)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Tears down the sniff WebView before the activity is destroyed, then releases the ad loader.
     */
    override fun onDestroy() {
        stopSniff(4)
        super.onDestroy()
        adController?.destroy()
    }

    /**
     * Saves the play position each time the screen leaves the foreground.
     */
    override fun onPause() {
        addRecord()
        super.onPause()
    }

    /**
     * Pauses the player again if the download popup was open when the screen was left.
     */
    override fun onResume() {
        super.onResume()
        if (isDownShow) mBinding.videoView.pause()
    }

    private fun startCling() {}

    companion object {
        /**
         * Lets other code move to the next episode through the activity's series view model.
         */
        @JvmStatic
        fun playNextEpisode(activity: DetailsActivity) = activity.viewModel.playNext()
    }
}
