package com.lanrorex.lvd.ui.player.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.download.user
import com.lanrorex.lvd.bean.Comments
import ui.focus.InputPanel

/** A comment with all its replies and a line to reply; [onResult] tells whether a reply was added. */
class CommentDialog(
    vodId: Int,
    private val comment: Comments.Comment,
    private val onResult: (Boolean) -> Unit
) : DialogFragment() {
    private var replied = false

    override fun onCreateDialog(savedInstanceState: Bundle?) = Dialog(requireContext()).apply {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        (listOf("${comment.comment_name}：${comment.comment_content}") + comment.comments()).forEach {
            list.addView(TextView(context).apply { text = it; setPadding(24, 12, 24, 12) })
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ScrollView(context).apply { addView(list) }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(InputPanel(context, "回复 ${comment.comment_name}") {
                if (it.isNotEmpty()) {
                    comment.comment_child_list.add(0, Comments.Comment.CommentChild(
                        it, 0, user.nick_name, comment.comment_id, user.uid, System.currentTimeMillis() / 1000
                    ))
                    replied = true
                }
                dismiss()
            })
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        onResult(replied)
    }
}
