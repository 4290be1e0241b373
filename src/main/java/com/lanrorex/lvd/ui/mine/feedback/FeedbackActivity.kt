package com.lanrorex.lvd.ui.mine.feedback

import android.os.Bundle
import com.drake.serialize.intent.withArguments
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lanrorex.lvd.base.LBaseActivity
import com.lanrorex.lvd.databinding.ActivityFeedbackBinding
import com.txornqqido.nxp.R

/** The user's feedback with its replies; the title bar's right button writes a new one. */
class FeedbackActivity : LBaseActivity<ActivityFeedbackBinding>(R.layout.activity_feedback) {

    override fun initView(savedInstanceState: Bundle?) {
        val titleBar = mBinding.root.findViewById<TitleBar>(R.id.title_bar)!!
        setTitleView(titleBar)
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) = finish()

            override fun onRightClick(titleBar: TitleBar) = FeedbackDialog().show(supportFragmentManager, "FeedbackDialog")
        })
        supportFragmentManager.beginTransaction()
            .add(R.id.fr_feedback, FeedbackFragment().withArguments("uid" to app.download.user.uid)).commitNow()
    }
}
