/*
 * Splash screen that gates app startup. On a first launch it shows a privacy popup, and consent
 * initializes the app; otherwise it goes straight to fetching the remote config. The config is
 * written into shared settings, and then the screen either moves on to MainActivity or starts the
 * Pangle ad SDK and loads a splash ad under a six-second countdown. Ad failure, countdown end and
 * the no-ads path all lead into jump, whose canJump flag works with onPause and onResume so
 * navigation happens only while the screen is in the foreground. A failed config request shows a
 * retry or exit dialog instead.
 */
package com.lanrorex.lvd.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import app.ads.AdConfig
import app.ads.AdCustomController
import app.ads.AdInitCallback
import app.ads.ExpressAdLoader
import app.config.PlayerSettings
import app.data.AppInitializer
import app.dialog.ConfigExitListener
import app.dialog.ConfigRetryListener
import app.download.AppSettings
import app.activity.ActivityStack
import app.timer.TickTimer
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.drake.net.Get
import com.drake.net.cache.CacheMode
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.putExtras
import com.welvivio.app.R
import com.welvivio.core.base.BaseActivity
import com.welvivio.core.weight.dialog.PrivacyPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lanrorex.lvd.App
import com.lanrorex.lvd.bean.ConfigBean
import com.lanrorex.lvd.databinding.ActivitySplashBinding
import app.util.isNetworkAvailable
import db.DownDbManager
import log.Logger
import kotlinx.coroutines.delay
import java.lang.ref.SoftReference
import java.util.concurrent.TimeUnit

class FirstActivity : BaseActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    /**
     * Six-second fallback timer, started only after the ad SDK reports success; its finish
     * handler, registered in initView, calls jump so a stalled ad still moves on.
     */
    val countdown: TickTimer by lazy { TickTimer(6L, TimeUnit.SECONDS) }

    /**
     * Created once by requestAd and destroyed in onDestroy; null means no splash ad has been
     * requested.
     */
    private var adController: ExpressAdLoader? = null

    /**
     * Foreground gate for jump. It is false until the first onResume and again after each onPause.
     * A jump called while it is false only sets it, and the next onResume performs the jump; for
     * example, if the countdown ends while the screen is paused, navigation waits until the user
     * returns.
     */
    private var canJump = false

    /**
     * 拉取配置,保存评论、分享地址和规则,按需初始化广告
     */
    fun getConfig() {
        scopeNetLife {
            val config = Get<ConfigBean>("/api.php/v1.configs/configs?channel=fx&pagename=${App.context().packageName}") {
                // Network first, falling back to the cached response when the request fails, so a
                // config fetched earlier can still start the app offline.
                setCacheMode(CacheMode.REQUEST_THEN_READ)
            }.await()
            PlayerSettings.comment = config.comment
            PlayerSettings.shareUrl = config.share_url
            // Whether ads run comes from local AppSettings.showAd, not from the fetched config.
            AdConfig.adsEnabled = AppSettings.showAd
            DownDbManager.rules = config.rules
            if (AdConfig.adsEnabled) {
                //穿山甲初始化
                val config = TTAdConfig.Builder()
                    .appId("YOUR_PANGLE_APP_ID")
                    .appName(AdConfig.app?.resources?.getString(com.easyads.R.string.app_name) ?: "")
                    .useMediation(true)
                    .debug(true)
                    .themeStatus(0)
                    .supportMultiProcess(false)
                    .customController(AdCustomController())
                    .build()
                // The SDK must be initialized before start; start's callback then picks the path.
                TTAdSdk.init(requireActivity(), config)

                TTAdSdk.start(AdInitCallback { success ->
                    if (!success) {
                        // If SDK start fails, the splash ad and countdown are skipped and the
                        // screen proceeds to MainActivity, subject to the canJump gate.
                        jump()
                    } else {
                        Logger.log("广告初始化完成")
                        // The countdown begins before the ad request, so a slow load still times
                        // out after six seconds.
                        countdown.start()
                        requestAd()
                    }
                })
            } else {
                jump(0L)
            }
        }.catch {
            val error = if (isNetworkAvailable()) {
                // Only the part of the exception text before its first "http" is kept, so an
                // address inside the message is not shown to the user.
                it.toString().split("http").first()
            } else {
                "网络错误"
            }
            val popupBuilder = XPopup.Builder(requireActivity())
            val errorListener = ConfigRetryListener(this@FirstActivity)
            val listener = ConfigExitListener(this@FirstActivity)
            ConfirmPopupView(popupBuilder.context, 0).let { view ->
                with(view) {
                    setTitleContent("请求错误", error, null)
                    setCancelText("退出")
                    setConfirmText("重试")
                    // XPopup takes the confirm listener first, so "重试" runs the retry listener and
                    // "退出" runs the exit listener.
                    setListener(errorListener, listener)
                    isHideCancel = false
                    // The view is built directly rather than through the builder, so the builder's
                    // popupInfo must be attached by hand before show.
                    popupInfo = popupBuilder.popupInfo
                    show()
                }
            }

        }
    }

    /**
     * 快捷的方式
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun initDynamicShortcuts() {
        // 获取ShortcutManager对象
        getSystemService(ShortcutManager::class.java)!!.run {
            // 创建一个"search_video"的ShortcutInfo
            val shortcut1 = ShortcutInfo.Builder(this@FirstActivity, "search_video")
                .setShortLabel("影视")
                .setLongLabel("影视搜索")
                .setIcon(Icon.createWithResource(this@FirstActivity, R.mipmap.small_video))
                .setIntent(Intent(this@FirstActivity, MainActivity::class.java).apply {
                    // Each shortcut opens MainActivity with its id as the intent action; the three
                    // differ only in id, labels and icon, and setting the list replaces any
                    // earlier dynamic shortcuts.
                    action = "search_video"
                }).build()
            // 创建一个"search_novel"的ShortcutInfo
            val shortcut2 = ShortcutInfo.Builder(this@FirstActivity, "search_novel")
                .setShortLabel("小说")
                .setLongLabel("小说搜索")
                .setIcon(Icon.createWithResource(this@FirstActivity, R.mipmap.small_novel))
                .setIntent(Intent(this@FirstActivity, MainActivity::class.java).apply {
                    action = "search_novel"
                }).build()
            // 创建一个"down"的ShortcutInfo
            val shortcut3 = ShortcutInfo.Builder(this@FirstActivity, "down")
                .setShortLabel("缓存")
                .setLongLabel("离线缓存")
                .setIcon(Icon.createWithResource(this@FirstActivity, R.mipmap.small_down))
                .setIntent(Intent(this@FirstActivity, MainActivity::class.java).apply {
                    action = "down"
                }).build()
            // 将ShortcutInfo对象设置给ShortcutManager
            dynamicShortcuts = listOf(shortcut3,shortcut2,shortcut1)
        }
    }


    /**
     * 跳转
     */
    private fun jump(startDelay: Long = 0L) {
        // The first call made while the gate is closed only opens it; the actual navigation waits
        // for a later call or onResume.
        if(!canJump) {
            //首次不能跳转
            canJump = true
            return
        }
        // Navigation runs only in onSuccess, after the delay has finished.
        execute {
            delay(startDelay)
        }.onSuccess {
            val context: Context = this@FirstActivity
            val pairs = arrayOf<Pair<String, Any?>>()
            val intent = Intent(context, MainActivity::class.java)
            if (pairs.isNotEmpty()) {
                intent.putExtras(*pairs)
            }
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            // Finishing the splash means back from MainActivity does not return here.
            finish()
        }
    }

    /**
     * 广告
     */
    fun requestAd() {
        mBinding.apply {
            // This guard means a repeated call never starts a second splash load.
            if (adController == null) {
                adController = ExpressAdLoader(SoftReference(requireActivity()))
                adController?.loadSplashAd(spContent) {
                    // A true result cancels the countdown so its finish no longer triggers jump;
                    // false jumps at once.
                    if (it) countdown.cancel() else jump()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        //弹窗隐私
        if(AppSettings.isPrivacy) {
            with(XPopup.Builder(requireActivity())) {
                // Outside touches and back are disabled, so the user must agree or cancel.
                popupInfo.isDismissOnTouchOutside = false
                popupInfo.isDismissOnBackPressed = false
                val privacyClick = object : PrivacyPopup.Listener {
                    override fun agree() {
                        // The app is initialized before the flag is cleared and the config is
                        // fetched, so no config request runs before consent.
                        AppInitializer.init(application)
                        AppSettings.isPrivacy = false
                        getConfig()
                    }

                    override fun cancel() {
                        // Declining closes every activity.
                        ActivityStack.finishAll()
                    }
                }
                PrivacyPopup(requireActivity(), privacyClick).let {
                    it.popupInfo = popupInfo
                    it.show()
                }
            }
        } else {
            getConfig()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            initDynamicShortcuts()
        }

        // 倒计时绑定页面生命周期,在主线程完成绑定
        val lifeBind = { countdown.life(requireActivity(), Lifecycle.Event.ON_DESTROY) }
        // Binds the countdown to this activity's ON_DESTROY on the main thread, posting the
        // binding there when called from another thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            lifeBind.invoke()
        } else {
            Handler(Looper.getMainLooper()).post(Runnable(lifeBind))
        }
        // 倒计时结束后跳转
        countdown.finishList.add { jump() }
        // 拦截返回键,不做处理
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // An enabled callback with an empty body makes system back do nothing on the splash.
            override fun handleOnBackPressed() {
            }
        })
    }

    override fun onDestroy() {
        // Ad views are cleared and the loader destroyed before super; cancelling the countdown
        // keeps its finish from calling jump after destruction.
        mBinding.spContent.removeAllViews()
        adController?.destroy()
        countdown.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Closing the gate on pause stops a later jump from navigating while the screen is hidden.
        canJump = false
    }

    override fun onResume() {
        super.onResume()
        // A jump that arrived while paused left the flag true, so it is carried out now; otherwise
        // the gate simply opens.
        if(canJump) {
            jump()
        }
        canJump = true
    }
}
