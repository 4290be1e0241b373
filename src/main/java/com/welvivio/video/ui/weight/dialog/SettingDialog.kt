/*
 * Shows a right-edge settings panel for a video player: favourite, download, cast, floating
 * window, screen scale, a sleep timer, decoder, proxy and the lengths to skip at the opening and
 * ending. Scale, timer, decoder and proxy clicks push the choice to the optional ControlWrapper,
 * store it in PlayerSettings, then call an update method that redraws that group's selection only
 * from PlayerSettings. Favourite, download, cast and floating-window clicks go to the
 * TitleViewListener and the callback instead. initData draws every group once and resumes a
 * running countdown from the wrapper, and initListener wires the clicks. One CountDownTimer writes
 * the remaining time onto the chosen button and, on finishing, switches the timer group back to
 * off.
 */
package com.welvivio.video.ui.weight.dialog

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.welvivio.core.base.LBaseDialogFragment
import com.welvivio.video.R
import com.welvivio.video.databinding.DialogSettingBinding
import com.welvivio.video.ui.component.TitleView
import app.config.PlayerSettings
import config.formatTime
import lifecycle.ControlWrapper
import toast.ToastUtil
import app.util.setTextColorRes
import app.util.setThrottledClickListener

/**
 * Every constructor parameter has a default, so the framework can rebuild the fragment with no
 * arguments; it then has no wrapper or listener, and clicks only change PlayerSettings and the
 * highlighted buttons. isCollect is var because the favourite button toggles it in place.
 */
class SettingDialog(
    private val mControlWrapper: ControlWrapper? = null,
    private val titleViewListener: TitleView.TitleViewListener? = null,
    private var isCollect: Boolean = false,
    private val callback: (Boolean) -> Unit = {}
) : LBaseDialogFragment<DialogSettingBinding>(R.layout.dialog_setting) {

    companion object {
        private const val TAG = "SettingDialog"

        @JvmStatic
        fun show(
            manager: FragmentManager,
            controlWrapper: ControlWrapper?,
            titleViewListener: TitleView.TitleViewListener?,
            isCollect: Boolean,
            callback: (Boolean) -> Unit
        ) {
            // showNow runs the fragment transaction at once, so the dialog is attached when this
            // returns.
            SettingDialog(controlWrapper, titleViewListener, isCollect, callback)
                .showNow(manager, TAG)
        }
    }

    // The running countdown. updateTimeOff cancels the old one before replacing it, so at most one
    // timer from this dialog ticks at a time.
    private var timer: CountDownTimer? = null
    // Milliseconds for the next countdown, or codes 1 or 2 when read back from the wrapper.
    private var mTimeOff: Long = 0

    override fun createView() {
        // The tag lets this dialog's bar setup be told apart from other ImmersionBar setups while
        // it hides the system bars.
        ImmersionBar.with(this).addTag(TAG)
            .hideBar(BarHide.FLAG_HIDE_BAR).init()
        // The window is made not focusable while it is first laid out, then the flag is cleared
        // one message later through post. Within that first pass the window cannot take input
        // focus.
        dialog?.window?.let { win ->
            win.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            win.decorView.post {
                // 清除 FLAG
                clearWindowFlag(win)
            }
        }
    }

    // The mask covers only FLAG_NOT_FOCUSABLE, and the value has that bit off, so only that bit is
    // cleared and every other window flag keeps its state.
    private fun clearWindowFlag(win: Window) {
        // 去除FLAG
        win.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.inv(),
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown only shows on this dialog's views, so it ends with them.
        timer?.cancel()
    }

    override fun initData() {
        updateCollect()
        updateScreen()
        updateClose()
        updateDecode()
        updateProxy()
        // The wrapper's current value restarts the countdown, so reopening the dialog continues
        // from what is left. Codes 1 and 2 (stop after this or the next episode) are no time and
        // keep their choice, as does a dialog rebuilt without the player's wrapper.
        mTimeOff = mControlWrapper?.timedOff ?: 0L
        // When the wrapper holds 0, updateTimeOff starts a zero-length CountDownTimer. Its start()
        // calls onFinish at once, so PlayerSettings.tick drops back to 0 and "no close" is shown.
        // For example, a restored 1200000 ms restarts a 20-minute countdown.
        if (mControlWrapper != null && mTimeOff !in 1L..2L) updateTimeOff()
        // Runs last so the stored skip lengths are drawn before the seek listeners are attached.
        updateSeekTW()
    }

    override fun initListener() {
        setThrottledClickListener({ onCollectClick(it) }, mBinding.llCollect) // 收藏
        setThrottledClickListener({ onDownloadClick(it) }, mBinding.llDown)  // 下载
        setThrottledClickListener(::onCastClick, mBinding.llTp)

        // The panel closes after asking for the floating window.
        setThrottledClickListener({
            titleViewListener?.onFloatWindow()
            dismiss()
        }, mBinding.llWindow)

        setThrottledClickListener({ selectDefaultScale(it) }, mBinding.tvDefault)
        setThrottledClickListener({ selectAspect169(it) }, mBinding.tv169)
        setThrottledClickListener({ select43Scale(it) }, mBinding.tv43)
        setThrottledClickListener({ selectMatchScale(it) }, mBinding.tvMatch)
        setThrottledClickListener({ selectOriginalScale(it) }, mBinding.tvOriginal)
        // Scale code 5 follows the same order as the other scale handlers: player, then the stored
        // setting, then the redraw.
        setThrottledClickListener({
            mControlWrapper?.setScreenScaleType(5)
            PlayerSettings.playerScreen = 5
            updateScreen()
        }, mBinding.tvCenter)
        setThrottledClickListener({ selectNoClose(it) }, mBinding.tvNoClose)
        setThrottledClickListener({ selectPlayNow(it) }, mBinding.tvPlayNow)
        setThrottledClickListener({ selectPlayTwo(it) }, mBinding.tvPlayTwo)
        setThrottledClickListener({ select30Minutes(it) }, mBinding.tvPlay30)
        setThrottledClickListener({ select60Minutes(it) }, mBinding.tvPlay60)
        setThrottledClickListener({ select90Minutes(it) }, mBinding.tvPlay90)
        setThrottledClickListener({
            mControlWrapper?.setHardwareDecoder(true)
            PlayerSettings.playerDecoder = true
            updateDecode()
        }, mBinding.tvPlayHard)
        setThrottledClickListener({ selectSoftDecoder(it) }, mBinding.tvPlaySoft)
        setThrottledClickListener({ enableProxy(it) }, mBinding.tvProxyOpen)
        setThrottledClickListener({ disableProxy(it) }, mBinding.tvProxyClose)
    }

    // The window is pinned to the right, a third of the screen wide and full height. On a
    // 1920-pixel-wide display the width is (1920 * 0.35).toInt() = 672.
    override fun onStart() {
        super.onStart()
        val metrics = resources.displayMetrics
        dialog?.window?.apply {
            setWindowAnimations(R.style.Dialog_Right_Anim) // 设置窗口弹出动画
            setGravity(Gravity.END)
            setLayout(
                (metrics.widthPixels * 0.35).toInt(),
                metrics.heightPixels
            )
        }
    }

    // A tick comes every 1000 ms. It holds the binding and the dialog so it can update the buttons
    // and call updateClose when it finishes.
    private class TimeOffTimer(
        private val binding: DialogSettingBinding,
        private val dialog: SettingDialog,
        millisInFuture: Long,
    ) : CountDownTimer(millisInFuture, 1000) {

        /**
         * The label shown is the one for whichever of the 30, 60 or 90 buttons is selected. If
         * none of them is selected, for example after a restored countdown with tick 0, the text
         * is left as it is.
         */
        override fun onTick(millisUntilFinished: Long) {
            val timeStr = formatTime(millisUntilFinished.toInt())
            when {
                binding.tvPlay30.isSelected -> binding.tvPlay30.text = timeStr
                binding.tvPlay60.isSelected -> binding.tvPlay60.text = timeStr
                binding.tvPlay90.isSelected -> binding.tvPlay90.text = timeStr
            }
        }

        /**
         * Clears the wrapper's timer and the stored choice, then redraws so "no close" is
         * highlighted.
         */
        override fun onFinish() {
            dialog.mControlWrapper?.setTimedOff(0L)
            PlayerSettings.tick = 0
            dialog.updateClose()
        }
    }

    private fun onCastClick(view: View) {
        titleViewListener?.onCast()
    }

    // Nothing happens without a wrapper. Live streams get a toast, and for other videos the new
    // state goes to the icon, then to callback, then to the listener.
    private fun onCollectClick(view: View) {
        mControlWrapper?.let {
            if (it.isLive) {
                ToastUtil.show("直播视频暂无法收藏")
            } else {
                isCollect = !isCollect
                updateCollect()
                callback.invoke(isCollect)
                titleViewListener?.onCollect()
            }
        }
    }

    // Like favourites, this needs a wrapper and refuses live streams; otherwise the listener
    // starts the download.
    private fun onDownloadClick(view: View) {
        mControlWrapper?.let {
            if (it.isLive) {
                ToastUtil.show("直播视频不支持下载")
            } else {
                titleViewListener?.startDownload()
            }
        }
    }

    // Scale codes run 0 to 5 for default, 16:9, 4:3, match, original and centre, and updateScreen
    // uses the same numbers.
    private fun selectDefaultScale(view: View) {
        mControlWrapper?.setScreenScaleType(0)
        PlayerSettings.playerScreen = 0
        updateScreen()
    }

    private fun selectAspect169(view: View) {
        mControlWrapper?.setScreenScaleType(1)
        PlayerSettings.playerScreen = 1
        updateScreen()
    }

    private fun select43Scale(view: View) {
        mControlWrapper?.setScreenScaleType(2)
        PlayerSettings.playerScreen = 2
        updateScreen()
    }

    private fun selectMatchScale(view: View) {
        mControlWrapper?.setScreenScaleType(3)
        PlayerSettings.playerScreen = 3
        updateScreen()
    }

    private fun selectOriginalScale(view: View) {
        mControlWrapper?.setScreenScaleType(4)
        PlayerSettings.playerScreen = 4
        updateScreen()
    }

    // The timer is cancelled first so a countdown already running cannot reach onFinish later and
    // overwrite this choice.
    private fun selectNoClose(view: View) {
        PlayerSettings.tick = 0
        mControlWrapper?.setTimedOff(0L)
        timer?.cancel()
        updateClose()
    }

    // Code 1 is a mode rather than a time, so it is sent straight to the wrapper and no countdown
    // starts.
    private fun selectPlayNow(view: View) {
        PlayerSettings.tick = 1
        mControlWrapper?.setTimedOff(1L)
        timer?.cancel()
        updateClose()
    }

    private fun selectPlayTwo(view: View) {
        PlayerSettings.tick = 2
        mControlWrapper?.setTimedOff(2L)
        timer?.cancel()
        updateClose()
    }

    // tick is set and redrawn before the timer starts so that tvPlay30 is already selected when
    // the first onTick arrives. 30 min × 60 s × 1000 ms gives 1800000.
    private fun select30Minutes(view: View) {
        PlayerSettings.tick = 30
        updateClose()
        mTimeOff = 1800000L
        updateTimeOff()
    }

    // Same order as the 30-minute case. 60 × 60 × 1000 gives 3600000.
    private fun select60Minutes(view: View) {
        PlayerSettings.tick = 60
        updateClose()
        mTimeOff = 3600000L
        updateTimeOff()
    }

    // Same order as the 30-minute case. 90 × 60 × 1000 gives 5400000.
    private fun select90Minutes(view: View) {
        PlayerSettings.tick = 90
        updateClose()
        mTimeOff = 5400000L
        updateTimeOff()
    }

    private fun selectSoftDecoder(view: View) {
        mControlWrapper?.setHardwareDecoder(false)
        PlayerSettings.playerDecoder = false
        updateDecode()
    }

    // The label, its colour and the two buttons are all redrawn from PlayerSettings.enableProxy.
    private fun enableProxy(view: View) {
        mControlWrapper?.setEnableProxy(true)
        PlayerSettings.enableProxy = true
        updateProxy()
    }

    private fun disableProxy(view: View) {
        mControlWrapper?.setEnableProxy(false)
        PlayerSettings.enableProxy = false
        updateProxy()
    }

    // Maps tick to one highlighted button: 0 off, 1 this episode, 2 the next, 30/60/90 minutes.
    // Any other value leaves the buttons as they were.
    internal fun updateClose() {
        with(mBinding) {
            when (PlayerSettings.tick) {
                0 -> {
                    tvNoClose.isSelected = true
                    tvPlayNow.isSelected = false
                    tvPlayTwo.isSelected = false
                    tvPlay30.isSelected = false
                    tvPlay60.isSelected = false
                    tvPlay90.isSelected = false
                }
                1 -> {
                    tvNoClose.isSelected = false
                    tvPlayNow.isSelected = true
                    tvPlayTwo.isSelected = false
                    tvPlay30.isSelected = false
                    tvPlay60.isSelected = false
                    tvPlay90.isSelected = false
                }
                2 -> {
                    tvNoClose.isSelected = false
                    tvPlayNow.isSelected = false
                    tvPlayTwo.isSelected = true
                    tvPlay30.isSelected = false
                    tvPlay60.isSelected = false
                    tvPlay90.isSelected = false
                }
                30 -> {
                    tvNoClose.isSelected = false
                    tvPlayNow.isSelected = false
                    tvPlayTwo.isSelected = false
                    tvPlay30.isSelected = true
                    tvPlay60.isSelected = false
                    tvPlay90.isSelected = false
                }
                60 -> {
                    tvNoClose.isSelected = false
                    tvPlayNow.isSelected = false
                    tvPlayTwo.isSelected = false
                    tvPlay30.isSelected = false
                    tvPlay60.isSelected = true
                    tvPlay90.isSelected = false
                }
                90 -> {
                    tvNoClose.isSelected = false
                    tvPlayNow.isSelected = false
                    tvPlayTwo.isSelected = false
                    tvPlay30.isSelected = false
                    tvPlay60.isSelected = false
                    tvPlay90.isSelected = true
                }
            }
        }
    }

    private fun updateCollect() {
        mBinding.smallCollect.isSelected = isCollect
    }

    // The hard and soft buttons are kept opposite to each other, following
    // PlayerSettings.playerDecoder.
    private fun updateDecode() {
        with(mBinding) {
            if (PlayerSettings.playerDecoder) {
                tvPlayHard.isSelected = true
                tvPlaySoft.isSelected = false
            } else {
                tvPlayHard.isSelected = false
                tvPlaySoft.isSelected = true
            }
        }
    }

    // The status label shows the theme colour when the proxy is on and red2 when it is off.
    private fun updateProxy() {
        with(mBinding) {
            if (PlayerSettings.enableProxy) {
                tvProxy.text = "(已开启)"
                tvProxy.setTextColorRes(R.color.theme)
                tvProxyOpen.isSelected = true
                tvProxyClose.isSelected = false
            } else {
                tvProxy.text = "(已关闭)"
                tvProxy.setTextColorRes(R.color.red2)
                tvProxyOpen.isSelected = false
                tvProxyClose.isSelected = true
            }
        }
    }

    // A value outside 0 to 5 leaves the current highlight as it is.
    private fun updateScreen() {
        with(mBinding) {
            when (PlayerSettings.playerScreen) {
                0 -> {
                    tvDefault.isSelected = true
                    tv169.isSelected = false
                    tv43.isSelected = false
                    tvMatch.isSelected = false
                    tvOriginal.isSelected = false
                    tvCenter.isSelected = false
                }
                1 -> {
                    tvDefault.isSelected = false
                    tv169.isSelected = true
                    tv43.isSelected = false
                    tvMatch.isSelected = false
                    tvOriginal.isSelected = false
                    tvCenter.isSelected = false
                }
                2 -> {
                    tvDefault.isSelected = false
                    tv169.isSelected = false
                    tv43.isSelected = true
                    tvMatch.isSelected = false
                    tvOriginal.isSelected = false
                    tvCenter.isSelected = false
                }
                3 -> {
                    tvDefault.isSelected = false
                    tv169.isSelected = false
                    tv43.isSelected = false
                    tvMatch.isSelected = true
                    tvOriginal.isSelected = false
                    tvCenter.isSelected = false
                }
                4 -> {
                    tvDefault.isSelected = false
                    tv169.isSelected = false
                    tv43.isSelected = false
                    tvMatch.isSelected = false
                    tvOriginal.isSelected = true
                    tvCenter.isSelected = false
                }
                5 -> {
                    tvDefault.isSelected = false
                    tv169.isSelected = false
                    tv43.isSelected = false
                    tvMatch.isSelected = false
                    tvOriginal.isSelected = false
                    tvCenter.isSelected = true
                }
            }
        }
    }

    // The skip lengths are stored in milliseconds, while the seek bars count whole seconds.
    @SuppressLint("SetTextI18n")
    private fun updateSeekTW() {
        val d1 = PlayerSettings.seekPTou
        val d2 = PlayerSettings.seekPWei

        mBinding.tvSkipT.text = formatTime(d1)
        mBinding.tvSkipW.text = formatTime(d2)
        // Integer division drops the sub-second part, so 95500 ms puts the bar at 95.
        mBinding.seekT.progress = d1 / 1000
        mBinding.seekW.progress = d2 / 1000

        // The listeners are attached after the progress is set, so setting the progress here does
        // not write back into PlayerSettings.
        mBinding.seekT.setOnSeekBarChangeListener(OpeningSeekListener(mBinding))
        mBinding.seekW.setOnSeekBarChangeListener(EndingSeekListener(mBinding))
    }

    private class OpeningSeekListener(
        private val binding: DialogSettingBinding
    ) : SeekBar.OnSeekBarChangeListener {

        /**
         * Every progress change is stored, whether or not it came from the user. Progress 90
         * becomes 90000 ms, which is saved and shown through formatTime.
         */
        override fun onProgressChanged(
            seekBar: SeekBar?,
            progress: Int,
            fromUser: Boolean
        ) {
            val mp = progress * 1000
            PlayerSettings.seekPTou = mp
            binding.tvSkipT.text = formatTime(mp)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }

    private class EndingSeekListener(
        private val binding: DialogSettingBinding
    ) : SeekBar.OnSeekBarChangeListener {

        /**
         * Mirrors the opening listener but writes the ending skip length, seekPWei.
         */
        override fun onProgressChanged(
            seekBar: SeekBar?,
            progress: Int,
            fromUser: Boolean
        ) {
            val mp = progress * 1000
            PlayerSettings.seekPWei = mp
            binding.tvSkipW.text = formatTime(mp)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }

    // The wrapper gets the full length, and a new timer replaces any running one so two countdowns
    // never overlap. The dialog stays the owner of the timer, and onDestroyView cancels it.
    private fun updateTimeOff() {
        mControlWrapper?.setTimedOff(mTimeOff)
        timer?.cancel()
        timer = TimeOffTimer(mBinding, this, mTimeOff).also {
            it.start()
        }
    }

}
