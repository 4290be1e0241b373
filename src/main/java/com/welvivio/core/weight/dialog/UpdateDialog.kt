/*
 * An alert dialog built from an UpdateBean: the title is the name and version, the message is the
 * time, size and content, and the positive button opens updateUrl with ACTION_VIEW.
 */
package com.welvivio.core.weight.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.welvivio.core.bean.UpdateBean

/** A newer version: opens its download page; a forced update cannot be put off. */
class UpdateDialog(private val bean: UpdateBean) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // For a forced update, the back key and touches outside the dialog do not dismiss it.
        isCancelable = !bean.isForce
        // A forced update gets no negative button, so only the update button remains.
        return AlertDialog.Builder(requireContext())
            .setTitle("${bean.name} ${bean.versionName}")
            .setMessage("${bean.time}  ${bean.size}\n${bean.content}")
            .setPositiveButton("立即更新") { _, _ -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.updateUrl))) }
            .apply { if (!bean.isForce) setNegativeButton("以后再说", null) }
            .create()
    }
}
