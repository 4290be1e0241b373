package com.lanrorex.lvd.ui.classify

import android.os.Bundle
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.serialize.intent.bundle
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lanrorex.lvd.base.LBaseActivity
import com.lanrorex.lvd.bean.Morevod
import com.lanrorex.lvd.databinding.ActivityMoreBinding
import com.videoplayer.nxp.R
import resources.getResColor

class MoreActivity : LBaseActivity<ActivityMoreBinding>(R.layout.activity_more) {

    // Read from the intent extra named after the property, falling back to "" when missing
    internal val typeId: String by bundle("")

    // Read from the intent extra named after the property, falling back to 0 when missing
    internal val hotvod: Int by bundle(0)


    override fun initData() {

        mBinding.refreshMore.onRefresh {

            scope {
                LoadMoreData(this@MoreActivity, this@onRefresh, mBinding).load(this)
            }

        }.showLoading()
    }

    override fun initView(savedInstanceState: Bundle?) {

        setTitleView(mBinding.barMore)
        // Of the three bar callbacks, only onLeftClick acts, and it closes this screen.
        mBinding.barMore.setOnTitleBarListener(object : OnTitleBarListener {

            override fun onTitleClick(titleBar: TitleBar) {

            }

            override fun onRightClick(titleBar: TitleBar) {

            }

            override fun onLeftClick(titleBar: TitleBar) {

                finish()
            }
        })

        mBinding.recyclerMore.linear().divider {
            setDivider(1)
            setColor(getResColor(R.color.lineColor))

        }.setup {
            // Only Morevod models are bound; taps on the view with id item go to
            // MoreVodClickHandler.
            addType<Morevod>(R.layout.recycler_item_more)
            onClick(R.id.item, block = MoreVodClickHandler(this@MoreActivity))
        }

    }
}
