/*
 * Drives the invite panel: sharing the app link with the invite code, copying the code, entering a
 * code through a popup, and showing a QR code of the share URL with the logo in its middle. Invite
 * data comes from the activity-scoped HomeViewModel: initData requests it and observeData fills
 * code, count and expiry text whenever tgBean emits. The binding variable time starts as the
 * expired label and is then set by the observer or the popup callback, whichever runs last.
 */
package com.lanrorex.lvd.ui.share

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.drake.net.utils.scopeLife
import com.drake.spannable.addSpan
import com.drake.spannable.span.ColorSpan
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.welvivio.core.base.LazyBaseFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lanrorex.lvd.databinding.FragmentShareBinding
import com.lanrorex.lvd.ui.dialog.CodePopup
import com.lanrorex.lvd.ui.home.HomeViewModel
import com.txornqqido.nxp.R
import app.config.PlayerSettings
import app.core.AppContext
import com.drake.serialize.intent.bundle
import app.file.DateUtils
import app.file.QrCodeUtils.generateQrCode
import app.util.dp2px
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.setThrottledClickListener
import resources.getResColor
import toast.ToastUtil
import viewmodel.ViewModelHelper

class ShareFragment : LazyBaseFragment<FragmentShareBinding>(R.layout.fragment_share) {
    // Read from the fragment arguments under the property name, defaulting to false
    private val isShow: Boolean by bundle(false)
    private val homeViewModel: HomeViewModel by lazy { ViewModelHelper.getViewModel(requireActivity(), HomeViewModel::class.java) }

    override fun initBind() {
        with(mBinding) {
            time = "已到期"
            // ShareActivity passes true, so there the back arrow closes the activity; with the
            // default false the bar is hidden.
            if (isShow){
                titleBar.visibility = View.VISIBLE
                titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                    override fun onLeftClick(titleBar: TitleBar) {
                        activity?.finish()
                    }
                })
            }else{
                titleBar.visibility = View.GONE
            }

            setThrottledClickListener({
                // share_app_content is the format string, taking the app name and share URL as
                // arguments; the invite code is appended after it even when empty.
                val shareText = String.format(
                    resources.getString(R.string.share_app_content) + "\n邀请码是:" + PlayerSettings.code,
                    resources.getString(R.string.app_name),
                    PlayerSettings.shareUrl
                )
                val context = AppContext.context
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, shareText)
                val chooser = Intent.createChooser(intent, "软件分享")
                // The chooser is started from AppContext.context rather than the fragment's
                // activity, and this flag lets a non-activity context start it.
                chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(chooser)
            }, tvShare)
            setThrottledClickListener({
                // Copying is refused while no code is stored, so the clipboard never receives an
                // empty code.
                if (PlayerSettings.code.isEmpty()){
                    ToastUtil.show("请先获取邀请码")
                }else{
                    val clip = ClipData.newPlainText("Label", PlayerSettings.code)
                    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(clip)
                    ToastUtil.show("邀请码复制成功!")
                }
            }, tvCopyCode)

            scopeLife {
                // Generation and compositing run on IO and only setImageBitmap returns to Main; a
                // null QR code or logo skips everything and leaves ivCode unchanged.
                withContext(Dispatchers.IO){
                    val qrCode = generateQrCode(PlayerSettings.shareUrl, requireContext().dp2px(120f).toInt(), requireContext().dp2px(120f).toInt())
                    qrCode?.let {
                        val logo = (ContextCompat.getDrawable(AppContext.context, R.mipmap.logo))?.toBitmap(requireContext().dp2px(40f).toInt(), requireContext().dp2px(40f).toInt())
                        logo?.let {
                            val qrCodeWidth = qrCode.width
                            val qrCodeHeight = qrCode.height
                            val logoWidth = logo.width
                            val logoHeight = logo.height

                            val qrWithLogo = Bitmap.createBitmap(qrCodeWidth, qrCodeHeight, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(qrWithLogo)

                            canvas.drawBitmap(qrCode, 0f, 0f, null)

                            canvas.save()
                            // Halve the logo until it fits within 1/3.5 of the QR code
                            var scale = 1f
                            // Example, at 3 px per dp and if the bitmaps come back at the
                            // requested sizes: a 360 px QR gives a limit near 102.9 px, the 120 px
                            // logo exceeds it, so scale becomes 2.
                            while (logoWidth / scale > qrCodeWidth / 3.5 || logoHeight / scale > qrCodeHeight / 3.5) {
                                scale *= 2
                            }
                            // Scaling about the QR centre shrinks the logo toward the middle while
                            // its draw coordinates stay in unscaled units.
                            canvas.scale(1 / scale, 1 / scale, (qrCodeWidth / 2).toFloat(), (qrCodeHeight / 2).toFloat())

                            // The 10 dp shift is applied before scaling and so shrinks too: in the
                            // example logoLeft is 90, which maps to 135, putting the 60 px logo 15
                            // px left of centre.
                            val logoLeft = ((qrCodeWidth - logoWidth) / 2).toFloat() - requireContext().dp2px(10f)
                            val logoTop = ((qrCodeHeight - logoHeight) / 2).toFloat() - requireContext().dp2px(10f)
                            canvas.drawBitmap(logo, logoLeft, logoTop, null)

                            canvas.restore()

                            withContext(Dispatchers.Main){
                                ivCode.setImageBitmap(qrWithLogo)
                            }
                        }
                    }
                }
            }

            setThrottledClickListener({
                val builder = XPopup.Builder(requireContext())
                // The popup reports seconds, converted to milliseconds for DateUtils.formatDate;
                // the result replaces the observer's expiry text.
                val popupView: BasePopupView = CodePopup(requireContext()) { seconds ->
                    time = DateUtils.formatDate(1000 * seconds)
                }
                popupView.popupInfo = builder.popupInfo
                popupView.show()
            }, tvPutCode)
        }
    }

    /**
     * Requests invite data via getTgData; results are read through tgBean in observeData.
     */
    override fun initData() = homeViewModel.getTgData()

    @SuppressLint("SimpleDateFormat")
    override fun observeData() {
        homeViewModel.tgBean.observe(this@ShareFragment) {
            with(mBinding) {
                tvCode.text = "邀请码：".addSpan(it.personCode, ColorSpan(getResColor(R.color.theme)))
                tvCount.text = "已推广：".addSpan(it.personCount.toString(), ColorSpan(getResColor(R.color.red))).addSpan("人")

                // personTime is in seconds, hence the factor 1000; a negative difference means
                // expiry is still ahead, so the date is shown, while zero or positive shows the
                // expired label.
                time = if (System.currentTimeMillis() - it.personTime * 1000 < 0) {
                    DateUtils.formatDate(it.personTime * 1000)
                } else {
                    "已到期"
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, even when the title bar is hidden.
        setTitleView(mBinding.titleBar, true)
    }

    companion object
}
