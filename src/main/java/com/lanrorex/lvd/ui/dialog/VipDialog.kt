package com.lanrorex.lvd.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ads.AdConfig
import app.file.DateUtils
import app.util.setThrottledClickListener
import com.lanrorex.lvd.databinding.DialogVipBinding
import com.lanrorex.lvd.ui.mine.welfare.WelfareActivity
import com.txornqqido.nxp.R
import com.welvivio.core.base.LBaseDialogFragment

/** Until when the VIP of the invite codes runs; its button opens the welfare page, then calls [callback]. */
class VipDialog(private val callback: () -> Unit) : LBaseDialogFragment<DialogVipBinding>(R.layout.dialog_vip) {

    override fun initView(savedInstanceState: Bundle?) = with(mBinding.root) {
        val vipTime = AdConfig.vipTime * 1000
        findViewById<TextView>(R.id.tv_vip)!!.text =
            if (vipTime > System.currentTimeMillis()) "VIP到期：" + DateUtils.formatDate(vipTime) else "VIP已到期"
        findViewById<View>(R.id.tv_welfare)!!.setThrottledClickListener {
            startActivity(Intent(requireContext(), WelfareActivity::class.java))
            callback()
            dismiss()
        }
    }
}
