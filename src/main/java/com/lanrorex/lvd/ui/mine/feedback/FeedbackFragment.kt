/*
 * Loads one user's feedback into a list, page by page. The refresh handler serves both
 * pull-to-refresh and loading more by requesting the page at the layout's current index. The first
 * load starts on its own.
 */
package com.lanrorex.lvd.ui.mine.feedback

import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scope
import com.welvivio.core.base.LazyBaseFragment
import com.lanrorex.lvd.bean.FeedbackBean
import com.lanrorex.lvd.databinding.FragmentFeedbackBinding
import com.txornqqido.nxp.R

class FeedbackFragment : LazyBaseFragment<FragmentFeedbackBinding>(R.layout.fragment_feedback) {
    private var uid = -1
    override fun initView(savedInstanceState: Bundle?) {
        // Stays -1 when the arguments carry no uid.
        uid = arguments?.getInt("uid", -1) ?: uid
    }

    override fun initBind() {
        mBinding.opinionRecycler.apply {
            linear()
            setup {
                addType<FeedbackBean.FeedbackData>(R.layout.feedback_item)
            }
        }
    }

    override fun initData() {
        mBinding.opinionRefresh.apply {
            onRefresh {
                scope {
                    val result =
                        Get<FeedbackBean>("/api.php/v1.feedback/feedback?page=${index}&uid=${uid}").await()
                    // An empty page reports that no more pages exist, which stops further loading.
                    addData(result.feedback_data) { result.feedback_data.isNotEmpty() }
                }
            }
            autoRefresh()
        }
    }

    companion object
}
