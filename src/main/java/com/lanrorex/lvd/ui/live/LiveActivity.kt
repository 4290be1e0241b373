/*
 * Shows the live-channel list as expandable groups. A page refresh layout loads LiveBean data, and
 * tapping a top-level LiveVideo row expands or collapses it. Tapping a child Live row opens
 * DetailsActivity in live mode. Loading is wired in initData, while row types and click handlers
 * are registered in initView.
 */
package com.lanrorex.lvd.ui.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.welvivio.core.base.BaseActivity
import com.lanrorex.lvd.bean.LiveBean
import com.lanrorex.lvd.databinding.ActivityLiveBinding
import com.lanrorex.lvd.ui.player.DetailsActivity
import com.txornqqido.nxp.R
import com.drake.serialize.intent.putExtras
import itemlayout.LiveInterfaceLayout
import itemlayout.LiveLayout
import itemlayout.LiveVideoInterfaceLayout
import itemlayout.LiveVideoLayout
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class LiveActivity : BaseActivity<ActivityLiveBinding>(R.layout.activity_live) {

    override fun initData() {
        // Registers the refresh callback first, then autoRefresh fires it once so the list loads
        // without a user pull.
        mBinding.pageLive.onRefresh(LiveRefreshListener).autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val rankBar = mBinding.rankBar
        setTitleView(rankBar)
        mBinding.rankBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(titleBar: TitleBar) {
            }

            override fun onRightClick(titleBar: TitleBar) {
            }

            override fun onLeftClick(titleBar: TitleBar) {
                // The left title-bar button closes the screen; title and right clicks do nothing.
                finish()
            }
        })
        val liveRecycler = mBinding.liveRecycler
        // Vertical list with a 15 gap between rows; the true flag makes BRV treat the size as dp.
        liveRecycler.linear().divider { setDivider(15, true) }
        liveRecycler.setup {
            // Interface models go in interfacePool, so any implementing class matches; concrete
            // classes go in typePool, which matches the exact type.
            if (Modifier.isInterface(LiveBean.LiveVideo::class.java.modifiers)) {
                interfacePool.put(typeOf<LiveBean.LiveVideo>(), LiveVideoInterfaceLayout())
            } else {
                typePool.put(typeOf<LiveBean.LiveVideo>(), LiveVideoLayout())
            }
            onClick(R.id.item, ExpandToggleListener)

            if (Modifier.isInterface(LiveBean.LiveVideo.Live::class.java.modifiers)) {
                interfacePool.put(typeOf<LiveBean.LiveVideo.Live>(), LiveInterfaceLayout())
            } else {
                typePool.put(typeOf<LiveBean.LiveVideo.Live>(), LiveLayout())
            }
            onClick(R.id.child_item) {
                // Child rows carry Live models; their vod_id goes to DetailsActivity as vodId,
                // together with isLive set to true.
                val model = getModel<LiveBean.LiveVideo.Live>()
                val context: Context = this@LiveActivity
                val pairs = arrayOf<Pair<String, Any?>>(
                    "vodId" to model.vod_id,
                    "isLive" to true
                )
                val intent = Intent(context, DetailsActivity::class.java)
                if (pairs.isNotEmpty()) {
                    intent.putExtras(*pairs)
                }
                // A non-activity context needs a new task to start an activity
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }
}
