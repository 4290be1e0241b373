/*
 * Hosts ShareFragment as a full screen, committing it synchronously into fr_comic with isShow true
 * so the fragment shows a title bar whose back click finishes this activity.
 */
package com.lanrorex.lvd.ui.share

import android.os.Bundle
import com.drake.serialize.intent.withArguments
import com.lanrorex.lvd.base.LBaseActivity
import com.lanrorex.lvd.databinding.ActivityShareBinding
import com.txornqqido.nxp.R

class ShareActivity : LBaseActivity<ActivityShareBinding>(R.layout.activity_share) {
    override fun initView(savedInstanceState: Bundle?) {
        with(mBinding) {
            supportFragmentManager.beginTransaction().add(R.id.fr_comic, ShareFragment().withArguments("isShow" to true)).commitNow()
        }
    }
}
