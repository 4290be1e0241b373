/*
 * Shows the notice list in a pull-to-refresh RecyclerView and renders each notice's HTML body with
 * images. A refresh runs noticeLoadCoroutine, which hands the fetched list to the refresh layout.
 * Each bound row then turns its content into text on an IO thread, where every embedded image is
 * fetched by glideLoadCoroutine before the text is shown.
 */
package com.lanrorex.lvd.ui.mine.person

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withIO
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lanrorex.lvd.base.LBaseActivity
import com.lanrorex.lvd.bean.Notice
import com.lanrorex.lvd.databinding.ActivityNoticeBinding
import com.lanrorex.lvd.databinding.NoticeItemBinding
import com.txornqqido.nxp.R
import html.HtmlHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.file.DateUtils

class NoticeActivity : LBaseActivity<ActivityNoticeBinding>(R.layout.activity_notice) {

    /**
        * 在此方法内为 View 填充数据
        * @return Unit
        */
    override fun initData() {
        // autoRefresh starts the first refresh as soon as the page opens, so the list loads
        // without a pull gesture.
        mBinding.refreshNotice.onRefresh {
            scope {
                noticeLoadCoroutine(this@onRefresh)
            }
        }.autoRefresh()
    }

    /** 在此方法内初始化 View
     * @param savedInstanceState Bundle?
     * @return Unit
     */
    override fun initView(savedInstanceState: Bundle?) {
        setTitleView(mBinding.titleBar)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        mBinding.recyclerNotice.linear().setup {
            addType<Notice>(R.layout.notice_item)
            onBind {
                val model = getModel<Notice>()
                // 首次绑定时通过反射创建 NoticeItemBinding 并缓存
                val binding = if (viewBinding == null) {
                    // bind is a static method, so invoke gets a null receiver. Caching the result
                    // in viewBinding limits the reflection to one call per view holder.
                    val bound = NoticeItemBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, itemView) as NoticeItemBinding
                    viewBinding = bound
                    bound
                } else {
                    viewBinding as NoticeItemBinding
                }

                binding.tvTitle.text = model.art_name
                // 在 IO 线程同步加载富文本中的图片，加载完再显示，不阻塞主线程
                itemView.scopeNetLife {
                    // withIO does the HTML parsing and all image loads off the main thread, and
                    // the result is only set on tvContent once every image has finished or failed.
                    binding.tvContent.text = withIO {
                        HtmlHelper.fromHtml(model.art_content) { url ->
                            val drawable = Ref.ObjectRef<Drawable?>()
                            // The image getter must return a drawable right away, so this blocks
                            // the IO thread until the load ends; a failed load leaves it null.
                            runBlocking(Dispatchers.IO) {
                                glideLoadCoroutine(url, this@NoticeActivity, drawable)
                            }
                            drawable.element
                        }
                    }
                }

                // art_time is handled as seconds, so it is scaled to milliseconds. For example,
                // 1000 becomes 1000000.
                binding.tvTime.text = DateUtils.formatChatTime(model.art_time * 1000)

                // Without LinkMovementMethod, links in the rendered HTML would show but would not
                // react to taps.
                binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
