package com.lanrorex.lvd.ui.player.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import ui.focus.InputPanel
import viewmodel.ViewModelHelper

/** Sends a danmaku at [position] ms of [player] ("videoId-episode"). */
class SendFullDanMuDialog(private val player: String, private val position: Double) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?) = Dialog(requireContext()).apply {
        setContentView(InputPanel(context, "发个弹幕吧") {
            ViewModelHelper.getViewModel(requireActivity(), SendDanMuViewModel::class.java).send(player, position.toLong(), it)
            dismiss()
        })
        window?.setGravity(Gravity.BOTTOM)
    }
}
