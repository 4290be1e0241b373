package com.lanrorex.lvd.ui.player.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ui.focus.InputPanel

/** Asks for a comment, or a reply to [replyName]; the text goes to [callback]. */
class ReplyCommentDialog(private val replyName: String, private val callback: (String) -> Unit) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?) = Dialog(requireContext()).apply {
        setContentView(InputPanel(context, if (replyName.isEmpty()) "写评论…" else "回复 $replyName") {
            callback(it)
            dismiss()
        })
        window?.setGravity(Gravity.BOTTOM)
    }

    companion object {
        fun show(manager: FragmentManager, vodId: Int, commentId: Int, replyName: String, callback: (String) -> Unit) {
            ReplyCommentDialog(replyName, callback).showNow(manager, "ReplyCommentDialog")
        }
    }
}
