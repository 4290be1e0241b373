package com.lanrorex.lvd.ui.mine.welfare

import android.os.Bundle
import com.lanrorex.lvd.base.LBaseActivity
import com.lanrorex.lvd.databinding.ActivityWelfareBinding
import com.txornqqido.nxp.R

class WelfareActivity : LBaseActivity<ActivityWelfareBinding>(R.layout.activity_welfare) {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            setStatusView(statue.statusView, true)
            // The user is read once, at view setup, and bound with the image
            // resource.
            bean = app.download.user
            imgId = R.mipmap.fdb
        }
    }
}
