package com.lanrorex.lvd.ui.player.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.lanrorex.lvd.bean.DetailsBean

/** The video's name and introduction. */
class IntroductionDialog(private val detail: DetailsBean.Detail) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setTitle(detail.vod_name).setMessage(detail.vod_content).create()
}
