package com.lanrorex.lvd.ui.mine.setting

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import app.config.PlayerSettings
import app.ui.listeners.MultiArgClickListener
import app.ui.listeners.SettingCastClickListener
import app.ui.listeners.SettingCastNoopClickListener
import app.ui.listeners.SettingCastRefreshClickListener
import app.ui.listeners.SettingSwitchClickListener
import app.util.getVersionCode
import app.util.setThrottledClickListener
import com.lanrorex.lvd.base.LBaseActivity
import com.lanrorex.lvd.databinding.ActivitySettingBinding
import com.lanrorex.lvd.ui.dialog.DownPathDialog
import com.lanrorex.lvd.ui.home.HomeViewModel
import com.txornqqido.nxp.R
import toast.ToastUtil
import viewmodel.ViewModelHelper

/** Settings: the download folder, the playback proxy, the cache and the update check. */
class SettingActivity : LBaseActivity<ActivitySettingBinding>(R.layout.activity_setting) {
    private val homeViewModel by lazy { ViewModelHelper.getViewModel(this, HomeViewModel::class.java) }

    override fun initView(savedInstanceState: Bundle?) = with(mBinding.root) {
        setTitleView(findViewById(R.id.tv_back)!!)
        findViewById<TextView>(R.id.tv_path)!!.text = PlayerSettings.downPath
        findViewById<CompoundButton>(R.id.sw_proxy)!!.isChecked = PlayerSettings.enableProxy
        val a = this@SettingActivity
        setThrottledClickListener(SettingCastNoopClickListener(a, 1), findViewById(R.id.tv_back)!!)
        setThrottledClickListener(MultiArgClickListener(a, mBinding, 1), findViewById(R.id.ll_path)!!)
        setThrottledClickListener(SettingSwitchClickListener(a, 1), findViewById(R.id.sw_proxy)!!)
        setThrottledClickListener(SettingCastClickListener(a, 1), findViewById(R.id.tv_cache)!!)
        setThrottledClickListener(SettingCastRefreshClickListener(a, 1), findViewById(R.id.tv_update)!!)
    }

    override fun observerData() = homeViewModel.bean.observe(this) { ToastUtil.show("发现新版本 " + it.versionName) }

    companion object {
        /** Picks the download folder and shows it. */
        @JvmStatic
        fun onBindingSetting(a: SettingActivity, binding: ActivitySettingBinding, v: View) =
            DownPathDialog("下载目录", PlayerSettings.downPath) {
                PlayerSettings.downPath = it
                binding.root.findViewById<TextView>(R.id.tv_path)!!.text = it
            }.show(a.supportFragmentManager, DownPathDialog.TAG)

        @JvmStatic
        fun onNoopSetting(a: SettingActivity, v: View) = a.finish()

        @JvmStatic
        fun onSwitchSetting(a: SettingActivity, v: View) {
            PlayerSettings.enableProxy = (v as CompoundButton).isChecked
        }

        @JvmStatic
        fun onClearCache(a: SettingActivity, v: View) {
            a.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            ToastUtil.show("缓存已清除")
        }

        @JvmStatic
        fun onCheckUpdate(a: SettingActivity, v: View) = a.homeViewModel.getUpdate("fx", a.getVersionCode(), true)
    }
}
