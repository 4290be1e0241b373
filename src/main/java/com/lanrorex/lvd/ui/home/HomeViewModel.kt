/*
 * HomeViewModel loads home-screen data with Get requests and hands the results to observers
 * through lazily created LiveData fields, or stores them in global settings objects. Each public
 * method starts its own lifecycle-bound coroutine scope, and results go out with postValue.
 */
package com.lanrorex.lvd.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeLife
import androidx.lifecycle.scopeNetLife
import app.ads.AdConfig
import app.config.DanmuSettings
import app.config.PlayerSettings
import app.download.user
import log.Logger
import toast.ToastUtil
import com.drake.net.Get
import com.welvivio.core.base.LBaseViewModel
import com.welvivio.video.bean.DmFilter
import com.lanrorex.lvd.App
import com.lanrorex.lvd.bean.NoticeBean
import com.lanrorex.lvd.bean.TgBean
import com.lanrorex.lvd.bean.UpdateBeans

class HomeViewModel(application: Application) : LBaseViewModel(application) {
    val bean by lazy { MutableLiveData<UpdateBeans>() }
    val tgBean by lazy { MutableLiveData<TgBean>() }
    val noticeData: MutableLiveData<NoticeBean> by lazy { MutableLiveData<NoticeBean>() }
    val shareIndex: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    private fun getFilter() {
        scopeLife {
            val response = Get<DmFilter>(":7788/dmku/?ac=filter").await()
            // This replaces the global danmaku filter list; if the request or the cast fails, the
            // catch below only logs, and the earlier list stays.
            DanmuSettings.filter = response.filter as ArrayList<String>
        }.catch {
            Logger.log("弹幕规则获取失败：$it")
        }
    }

    /**
     * The level, which defaults to 9, is sent unchanged as a query parameter.
     */
    fun getNoticeBean(level: Int = 9) {
        scopeNetLife {
            val response =
                Get<NoticeBean>("/api.php/v1.configs/notice?level=${level}").await()
            noticeData.postValue(response)
        }
    }

    fun getTgData() {
        scopeLife {
            val response =
                Get<TgBean>("/api.php/v1.persons/person?id=${user.uid}").await()
            // The three settings are written before tgBean is posted, so observers that read them
            // see the new values.
            AdConfig.vipTime = response.personTime
            PlayerSettings.code = response.personCode
            PlayerSettings.count = response.personCount
            tgBean.postValue(response)
        }
    }

    fun getUpdate(channel: String, version: Int, showToast: Boolean = false) {
        execute {
            // The com.kugua.kg build queries its own update endpoint
            val url = if (App.instance.packageName == "com.kugua.kg") {
                "/api.php/v1.configs/updatekg?channel=${channel}&version=${version}"
            } else {
                "/api.php/v1.configs/update?channel=${channel}&version=${version}"
            }
            Get<UpdateBeans>(url).await()
        }.onSuccess {
            bean.postValue(it)
        }.onFail {
            // A failed request counts as no update, and the toast appears only when showToast is
            // true.
            if (showToast) ToastUtil.show("已经是最新版本")
        }
    }
}
