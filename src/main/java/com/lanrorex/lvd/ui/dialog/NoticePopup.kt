/*
 * Shows a centered notice whose HTML body is rendered into tvHtml, with each embedded image
 * fetched through Glide off the main thread. The text appears only after every image has been
 * tried. The confirm button stores the notice's art_time in AppSettings and closes the popup. The
 * other button opens NoticeActivity and leaves the popup open.
 */
package com.lanrorex.lvd.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import app.util.setThrottledClickListener
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lanrorex.lvd.bean.Notice
import com.lanrorex.lvd.databinding.PopupNoticeBinding
import com.lanrorex.lvd.ui.mine.person.NoticeActivity
import com.txornqqido.nxp.R
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withIO
import html.HtmlHelper
import kotlinx.coroutines.runBlocking
import log.Logger
import app.download.AppSettings
import kotlinx.coroutines.Dispatchers

@SuppressLint("ViewConstructor")
class NoticePopup(
    context: Context,
    private val notice: Notice = Notice(),
) : CenterPopupView(context) {

    override fun getPopupWidth(): Int {
        // The width is 80% of the app's width. For example, 1000 gives 800.
        return (XPopupUtils.getAppWidth(context) * 0.8).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        PopupNoticeBinding.bind(popupImplView).apply {
            bean = notice

            // The images load off the main thread and the text shows once they are in.
            tvHtml.scopeNetLife {
                tvHtml.text = withIO {
                    // The lambda is the image getter, called once for each image source, which
                    // arrives as it.
                    HtmlHelper.fromHtml(notice.art_content) {
                        //将图片地址加载成drawable
                        var drawable: Drawable? = null
                        // The image getter must return a drawable at once, so this IO thread waits
                        // here. Glide's get() may not be called on the main thread.
                        runBlocking(Dispatchers.IO) {
                            try {
                                val url = if (it.contains("mac")) {
                                    it.replace("mac", "http")
                                } else {
                                    it
                                }

                                val bitmap = activity.applicationContext.run {
                                    // submit().get() blocks until the bitmap is ready or throws.
                                    // The application context keeps the load from depending on the
                                    // popup's lifecycle.
                                    Glide.with(this).asBitmap().load(url).submit().get()
                                }
                                drawable = BitmapDrawable(resources, bitmap)
                                // Without bounds the drawable would be laid out at zero size. Here
                                // it takes the bitmap's pixel size.
                                drawable?.setBounds(0, 0, bitmap.width, bitmap.height)
                            } catch (ex: Exception) {
                                // On any load failure the drawable stays null, so that one image
                                // is skipped and the rest of the text still renders.
                                Logger.logError(ex)
                            }
                        }

                        drawable
                    }
                }
            }
            // Without this, links in the rendered HTML would show but not respond to taps.
            tvHtml.movementMethod = LinkMovementMethod.getInstance()

            tvNotice.setThrottledClickListener {
                //记录最后一条通知时间
                AppSettings.isNotice = notice.art_time
                // The time is stored before dismissing, so it is kept even though the popup closes
                // at once.
                dismiss()
            }
            tvLook.setThrottledClickListener {
                // The popup is not dismissed here, so it is still showing when the user comes
                // back.
                activity.startActivity(Intent(activity, NoticeActivity::class.java))
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_notice
    }
}
